package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint

/** Builders of the haze look ([HazeStyle], [HazeTint]) under the names the app's blur blocks call, for Java callers. */
object BlurDefaults {
    /** The default blur radius, in dp. */
    @JvmField
    val defaultSize: Float = 20f

    /** A look of [backgroundColor] behind a blur of [blurRadius] dp under [tint]; colours are packed Compose colours. */
    @JvmStatic
    fun createBlurEffect(backgroundColor: Long, tint: HazeTint?, blurRadius: Float, noiseFactor: Float): HazeStyle =
        HazeStyle(Color(backgroundColor.toULong()), tint, Dp(blurRadius), noiseFactor)

    /** The tint of the packed colour [color]. */
    @JvmStatic
    fun scaledColor(color: Long): HazeTint = HazeTint(Color(color.toULong()))
}
