package app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import java.math.BigDecimal
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ComponentRulesTest {
    @Test
    fun listRowsTakeTheirSegmentFromPositionAndCount() {
        assertEquals(CategoryStyle.Single, SegmentPositionUtils.segmentFor(0, 1))
        assertEquals(CategoryStyle.Top, SegmentPositionUtils.segmentFor(0, 2))
        assertEquals(CategoryStyle.Bottom, SegmentPositionUtils.segmentFor(1, 2))
        assertEquals(CategoryStyle.Middle, SegmentPositionUtils.segmentFor(1, 3))
        assertEquals(CategoryStyle.Bottom, SegmentPositionUtils.segmentFor(2, 3))
    }

    @Test
    fun lineChartPlacesPointsAcrossTheWidthAndScalesAmountsToTheHeight() {
        val accent = Color(0xFFD81B60)
        val day = LocalDateTime.of(2026, 3, 1, 0, 0)
        val points = listOf("0", "100", "50").mapIndexed { i, a -> PeriodTotal("EUR", BigDecimal(a), day.plusDays(i.toLong())) }
        val bitmap = ImageBitmap(200, 100)
        val drawer = ChartCanvasDrawer(Color.White, points, BigDecimal.ZERO, BigDecimal(100), accent, Animatable(1f), Color.White)
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(bitmap), Size(200f, 100f)) { drawer(this) }
        val pixels = bitmap.toPixelMap()
        // The top amount sits at the top edge in the middle, the last one at half height on the right edge.
        assertEquals(accent.toArgb(), pixels[100, 1].toArgb())
        assertEquals(accent.toArgb(), pixels[198, 50].toArgb())
        assertEquals(accent.toArgb(), pixels[1, 98].toArgb())
        // Under the line between the points the fill shows, not the line's colour.
        assertNotEquals(accent.toArgb(), pixels[100, 60].toArgb())
    }
}
