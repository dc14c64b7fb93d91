/*
 * Writes a received value into the first state and updates the second, with the branch chosen by
 * variant. Variant 0 receives layout coordinates, stores their size when it changes and replaces
 * the second state's bitmap with one a quarter of that size. The other variants store a String or
 * an Int and set the second state to false. A new bitmap is made only when the size changes, so
 * repeated layouts at the same size keep the existing one.
 */
package blur.effects

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

/**
 * Variant 0 tracks the laid-out size and recreates the quarter-size blur bitmap;
 * the other variants store the picked value and reset the second state to false.
 */
class ValueSetter(
    val variant: Int,
    val stateHandleToPlacesBehindBounds: MutableState<Any?>,
    val blurredBoxBitmap: MutableState<Any?>
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (variant) {
            0 -> {
                val coords = value as LayoutCoordinates
                // The first state must already hold an IntSize, or this cast throws.
                if ((stateHandleToPlacesBehindBounds.value as IntSize) != coords.size) {
                    stateHandleToPlacesBehindBounds.value = coords.size
                    if ((stateHandleToPlacesBehindBounds.value as IntSize).width > 0 &&
                        (stateHandleToPlacesBehindBounds.value as IntSize).height > 0) {
                        (blurredBoxBitmap.value as Bitmap?)?.recycle()
                        blurredBoxBitmap.value = Bitmap.createBitmap(
                            ((stateHandleToPlacesBehindBounds.value as IntSize).width * 0.25f).toInt().coerceAtLeast(1),
                            ((stateHandleToPlacesBehindBounds.value as IntSize).height * 0.25f).toInt().coerceAtLeast(1),
                            Bitmap.Config.ARGB_8888
                        )
                    }
                }
            }
            1 -> {
                // Variant 1, variant 2 and any other variant differ only in the cast applied to
                // the value, so a value of the wrong type throws ClassCastException.
                val currency = value as String
                stateHandleToPlacesBehindBounds.value = currency
                blurredBoxBitmap.value = false
            }
            2 -> {
                val number = value as Int
                stateHandleToPlacesBehindBounds.value = number
                blurredBoxBitmap.value = false
            }
            else -> {
                val filter = value as String
                stateHandleToPlacesBehindBounds.value = filter
                blurredBoxBitmap.value = false
            }
        }
    }
}
