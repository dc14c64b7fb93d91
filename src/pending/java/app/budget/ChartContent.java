/*
 * Captures every argument of one ContentInfo.drawChart call (modifier, items, options, layer
 * source, formatters, axis, theme, state, animation spec, selection key, text measurer, data,
 * stroke width and a value range) and replays the call when invoked with a Composer. The Integer
 * argument is unboxed and ignored. The two changed masks are forwarded in different ways, as set
 * out in invoke.
 */
package app.budget;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextMeasurer;

import java.util.List;

import app.model.AxisConfig;
import app.model.ChartData;
import app.model.ChartOptions;
import app.model.ChartState;
import app.model.ChartTheme;
import app.model.LabelFormatter;
import app.model.LayerSource;
import app.model.ValueFormatter;
import q8.z;

public final class ChartContent implements f9.e_2 {
    public final Modifier modifier;

    public final List items;
    public final ChartOptions options;
    public final LayerSource layerSource;
    public final ValueFormatter formatter;

    public final AxisConfig axis;
    public final LabelFormatter labelFormatter;
    public final ChartTheme theme;
    public final ChartState state;
    public final AnimationSpec animationSpec;
    public final long selectionKey;
    public final TextMeasurer textMeasurer;
    public final ChartData data;
    public final float strokeWidth;
    /**
     * minValue and maxValue are forwarded as given; this class does not compare them.
     */
    public final double minValue;
    public final double maxValue;
    /**
     * drawChart takes two flag ints after the composer: flags goes into the first and flags1 into
     * the second.
     */
    public final int flags;
    public final int flags1;

    /**
     * Parameters come in drawChart's own order, so a new chart argument must be added at the same
     * position here, in the field list and in invoke. Several neighbours share a type, such as the
     * two doubles and the two ints, so a swap still compiles.
     */
    public ChartContent(Modifier modifier, List list, ChartOptions chartOptions, LayerSource layerSource, ValueFormatter valueFormatter, AxisConfig axisConfig, LabelFormatter labelFormatter, ChartTheme chartTheme, ChartState chartState, AnimationSpec animationSpec, long j, TextMeasurer textMeasurer, ChartData chartData, float f, double d, double d2, int i, int i2) {
        this.modifier = modifier;
        this.items = list;
        this.options = chartOptions;
        this.layerSource = layerSource;
        this.formatter = valueFormatter;
        this.axis = axisConfig;
        this.labelFormatter = labelFormatter;
        this.theme = chartTheme;
        this.state = chartState;
        this.animationSpec = animationSpec;
        this.selectionKey = j;
        this.textMeasurer = textMeasurer;
        this.data = chartData;
        this.strokeWidth = f;
        this.minValue = d;
        this.maxValue = d2;
        this.flags = i;
        this.flags1 = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Only the first mask has its lowest bit set before updateChangedFlags; flags1 goes
        // through updateChangedFlags unchanged.
        ContentInfo.drawChart(this.modifier, this.items, this.options, this.layerSource, this.formatter, this.axis, this.labelFormatter, this.theme, this.state, this.animationSpec, this.selectionKey, this.textMeasurer, this.data, this.strokeWidth, this.minValue, this.maxValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), RecomposeScopeImplKt.updateChangedFlags(this.flags1));
        return z.a;
    }
}
