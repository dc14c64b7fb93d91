/*
 * Captures every argument of one ChartBody.draw call (modifier, items, legend flag, a long seed,
 * chart state, axis and label settings, pie and legend settings, formatter, theme, stroke width,
 * text measurer, chart data, layer source and two doubles) and replays it when invoked with a
 * Composer. The Integer argument is unboxed and ignored.
 */
package app.budget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextMeasurer;

import java.util.List;

import app.model.AxisConfig;
import app.model.ChartData;
import app.model.ChartState;
import app.model.ChartTheme;
import app.model.LabelFormatter;
import app.model.LayerSource;
import app.model.LegendSettings;
import app.model.PieSettings;
import app.model.ValueFormatter;
import q8.z;

public final class PieChartContent implements f9.e_2 {
    public final Modifier modifier;
    public final List items;

    public final boolean showLegend;
    public final long seed;
    public final ChartState state;
    public final AxisConfig axis;

    public final LabelFormatter labelFormatter;
    public final PieSettings pieSettings;
    public final ValueFormatter formatter;
    public final ChartTheme theme;
    public final float strokeWidth;
    public final TextMeasurer textMeasurer;
    public final ChartData data;
    public final LegendSettings legend;
    public final LayerSource layerSource;
    /**
     * startAngle and sweep are forwarded unchanged; no range is checked here.
     */
    public final double startAngle;
    public final double sweep;
    public final int flags;
    public final int flags1;
    /**
     * Parameter order mirrors ChartBody.draw up to the composer. Several neighbours share a type
     * (the two doubles, the two ints), so a swap still compiles and draw receives the values in
     * the wrong roles.
     */
    public PieChartContent(Modifier modifier, List list, boolean z, long j, ChartState chartState, AxisConfig axisConfig, LabelFormatter labelFormatter, PieSettings pieSettings, ValueFormatter valueFormatter, ChartTheme chartTheme, float f, TextMeasurer textMeasurer, ChartData chartData, LegendSettings legendSettings, LayerSource layerSource, double d, double d2, int i, int i2) {
        this.modifier = modifier;
        this.items = list;
        this.showLegend = z;
        this.seed = j;
        this.state = chartState;
        this.axis = axisConfig;
        this.labelFormatter = labelFormatter;
        this.pieSettings = pieSettings;
        this.formatter = valueFormatter;
        this.theme = chartTheme;
        this.strokeWidth = f;
        this.textMeasurer = textMeasurer;
        this.data = chartData;
        this.legend = legendSettings;
        this.layerSource = layerSource;
        this.startAngle = d;
        this.sweep = d2;
        this.flags = i;
        this.flags1 = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // flags has its lowest bit set before updateChangedFlags, while flags1 only passes through
        // it, so draw receives the two masks handled differently.
        ChartBody.draw(this.modifier, this.items, this.showLegend, this.seed, this.state, this.axis, this.labelFormatter, this.pieSettings, this.formatter, this.theme, this.strokeWidth, this.textMeasurer, this.data, this.legend, this.layerSource, this.startAngle, this.sweep, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), RecomposeScopeImplKt.updateChangedFlags(this.flags1));
        return z.a;
    }
}
