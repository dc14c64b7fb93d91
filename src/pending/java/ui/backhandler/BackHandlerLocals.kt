package ui.backhandler

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import app.image.DefaultValueProvider

/**
 * Holds a composition local whose default value comes from [DefaultValueProvider].
 */
object BackHandlerLocals {
  /**
   * Until a value is provided, readers get the one from DefaultValueProvider(24).
   */
  public val LocalBackHandler: ProvidableCompositionLocal<Any?> =
    compositionLocalOf(defaultFactory = DefaultValueProvider(24))
}
