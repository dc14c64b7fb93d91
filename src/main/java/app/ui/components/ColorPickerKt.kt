/*
 * Shows a color chooser in Compose: a row of preset tiles, a scrollable row of brightness shades
 * of the current color, and HSV sliders that a bordered tile shows or hides. Every choice is
 * reported as an ARGB int through onColorChanged. The remembered colorInt holds the current
 * selection, and the hue, saturation and value states feed the sliders. A preset or shade tap
 * writes colorInt first and then syncs the three slider states through setHsv. A slider move goes
 * the other way, through updateColorFromHsv, which rebuilds colorInt and the hex text from all
 * three states. The shade row and the hex label are re-derived whenever colorInt changes.
 */
@file:JvmName("ColorPickerKt")

package app.ui.components

import android.graphics.Color as AndroidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.LayoutSpacing
import blur.effects.BlurredAnimatedVisibility
import java.util.Locale

@Composable
fun ColorPickerContent(
    color: Int,
    onColorChanged: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // True means the sliders are hidden, because the picker's visibility is its negation, so the
    // sliders start out hidden.
    val showPicker = remember { mutableStateOf(true) }
    // Seeded from color only on the first composition, since remember has no key here; after that
    // it is written only by taps and slider moves.
    val colorInt = remember { mutableIntStateOf(color) }
    // A single array reused across recompositions, overwritten by the conversion below and by each
    // setHsv call from a tap.
    val hsv = remember { FloatArray(3) }
    AndroidColor.colorToHSV(color, hsv)
    // Seeded from the first composition's HSV; a tapped preset or shade sets them anew. The
    // conversion on the line above still runs on every recomposition, but these states ignore it.
    val hue = remember { mutableFloatStateOf(hsv[0]) }
    val saturation = remember { mutableFloatStateOf(hsv[1]) }
    val value = remember { mutableFloatStateOf(hsv[2]) }
    // Keyed on colorInt, so any tap or slider move rebuilds the label. The alpha byte is dropped:
    // 0xFF33B5E5 gives "FF33B5E5" and then "33B5E5". A short hex string such as "ff00" is padded
    // to "0000FF00" first, giving "00FF00".
    val hexState = remember(colorInt.intValue) {
        mutableStateOf(
            Integer.toHexString(colorInt.intValue)
                .uppercase(Locale.ROOT)
                .padStart(8, '0')
                .takeLast(6)
        )
    } // ensure 6 digits

    // The 21 entries all have alpha FF, so their toArgb values are opaque ints.
    val presetColors = remember {
        listOf(
            Color(0xFF33B5E5),
            Color(0xFFF44336),
            Color(0xFFE91E63),
            Color(0xFFFF4081),
            Color(0xFF9C27B0),
            Color(0xFF673AB7),
            Color(0xFF3F51B5),
            Color(0xFF2196F3),
            Color(0xFF03A9F4),
            Color(0xFF00BCD4),
            Color(0xFF009688),
            Color(0xFF4CAF50),
            Color(0xFF8BC34A),
            Color(0xFFCDDC39),
            Color(0xFFFFEB3B),
            Color(0xFFFFC107),
            Color(0xFFFF9800),
            Color(0xFFFF5722),
            Color(0xFF795548),
            Color(0xFF607D8B),
            Color(0xFF9E9E9E)
        )
    }
    // Shades of the current color with the same hue and saturation and increasing brightness
    val hueColors = remember(colorInt.intValue) {
        // This local array shadows the outer hsv and reads colorInt, not the color parameter, so
        // the shades follow the latest pick.
        val hsv = FloatArray(3).also { AndroidColor.colorToHSV(colorInt.intValue, it) }
        // Brightness steps of 0.2 from 0 to 1. The 0f step is black whatever the hue, and a shade
        // counts as selected below only when its ARGB exactly equals colorInt.
        listOf(0f, 0.2f, 0.4f, 0.6f, 0.8f, 1f).map { hueVal ->
            Color(AndroidColor.HSVToColor(floatArrayOf(hsv[0], hsv[1], hueVal)))
        }
    }
    rememberLazyListState()
    Column(
        modifier = Modifier
            .animateContentSize()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Preset Colors heading
        Text(
            text = "Colors",
            modifier = Modifier
                .padding(horizontal = Dp(LayoutSpacing.spacing16))
                .padding(top = Dp(LayoutSpacing.spacing16)),
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Remembered with keys presetColors and onColorChanged, so LazyRow gets the same
            // content lambda across recompositions. The states it captures are themselves
            // remembered, so the lambda never sees stale holders.
            val gridContent: LazyListScope.() -> Unit = remember(presetColors, onColorChanged) {
                {
                    items(presetColors) { presetColor ->
                        Box(
                            modifier = Modifier
                                .size(48.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .background(presetColor)
                                .clickable {
                                    // colorInt is set before setHsv so the sliders are derived
                                    // from the tapped color. The hex label follows through its
                                    // keyed remember.
                                    colorInt.intValue = presetColor.toArgb()
                                    setHsv(colorInt.intValue, hsv, hue, saturation, value)
                                    // Picking a preset always hides the sliders, whatever their
                                    // previous state.
                                    showPicker.value = true
                                    // The caller is notified last, after the local state already
                                    // reflects the tap.
                                    onColorChanged(colorInt.intValue)
                                }
                        )
                    }
                    // Toggles the custom picker below
                    item {
                        // The outlined tile after the presets only flips showPicker and changes no
                        // color.
                        Box(
                            modifier = Modifier
                                .size(48.dp)
                                .border(
                                    width = 1.dp,
                                    color = MaterialTheme.colorScheme.outline,
                                    shape = RoundedCornerShape(8.dp)
                                )
                                .clickable { showPicker.value = !showPicker.value }
                        )
                    }
                }
            }
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                content = gridContent
            )

            Spacer(Modifier.height(12.dp))

            // horizontalScroll lets the six 48dp shades overflow the screen width. The spacers at
            // both ends act as insets that scroll with the content.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top
            ) {
                Spacer(Modifier.width(16.dp))
                hueColors.forEach { c ->
                    val selected = c.toArgb() == colorInt.intValue
                    val borderColor =
                        if (selected) MaterialTheme.colorScheme.primary else Color.Transparent
                    // Keyed on the shade and the callback. Unlike a preset tap, this leaves the
                    // picker's visibility unchanged.
                    val selectHandler: () -> Unit = remember(c, onColorChanged) {
                        {
                            colorInt.intValue = c.toArgb()
                            setHsv(colorInt.intValue, hsv, hue, saturation, value)
                            onColorChanged(colorInt.intValue)
                        }
                    }
                    Box(
                        modifier = Modifier
                            .size(48.dp)
                            .aspectRatio(1f)
                            .clip(RoundedCornerShape(8.dp))
                            .background(c)
                            .border(
                                width = if (selected) 2.dp else 0.dp,
                                color = borderColor,
                                shape = RoundedCornerShape(8.dp)
                            )
                            .clickable(onClick = selectHandler)
                    )
                }
                Spacer(Modifier.width(16.dp))
            }

            Spacer(Modifier.height(12.dp))
            // Shown when showPicker is false, so the toggle tile opens it and any preset tap
            // closes it.
            BlurredAnimatedVisibility(
                visible = !showPicker.value,
                content = {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Dp(LayoutSpacing.spacing16)),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Text(
                            text = "#${hexState.value}",
                            style = MaterialTheme.typography.bodyMedium
                        )
                        // Hue uses degrees, 0 to 360, matching what colorToHSV writes into hsv[0].
                        Slider(
                            value = hue.floatValue,
                            onValueChange = {
                                hue.floatValue = it
                                updateColorFromHsv(onColorChanged, hue, saturation, value, colorInt, hexState)
                            },
                            valueRange = 0f..360f
                        )
                        // Saturation and brightness use the Slider default range of 0 to 1, the
                        // same scale as hsv[1] and hsv[2].
                        Slider(
                            value = saturation.floatValue,
                            onValueChange = {
                                saturation.floatValue = it
                                updateColorFromHsv(onColorChanged, hue, saturation, value, colorInt, hexState)
                            }
                        )
                        // Like the other two sliders, this writes its own state first, because
                        // updateColorFromHsv reads all three states back to build the color.
                        Slider(
                            value = value.floatValue,
                            onValueChange = {
                                value.floatValue = it
                                updateColorFromHsv(onColorChanged, hue, saturation, value, colorInt, hexState)
                            }
                        )
                    }
                }
            )
        }
    }
}

// The sliders' hue, saturation and value of a picked color, so a slider moves on from it.
private fun setHsv(color: Int, hsv: FloatArray, hue: MutableFloatState, saturation: MutableFloatState, value: MutableFloatState) {
    AndroidColor.colorToHSV(color, hsv)
    hue.floatValue = hsv[0]
    saturation.floatValue = hsv[1]
    value.floatValue = hsv[2]
}

/**
 * Rebuilds the color from the three slider states and publishes it to colorInt, the hex label and
 * the caller, in that order. It does not write hue, saturation or value, so it cannot loop back
 * into the sliders.
 */
fun updateColorFromHsv(
    onColorChanged: (Int) -> Unit,
    hue: MutableFloatState,
    saturation: MutableFloatState,
    value: MutableFloatState,
    colorInt: MutableIntState,
    hexState: MutableState<String>
) {
    // HSVToColor returns a fully opaque color, so any alpha the starting color had is lost after
    // the first slider move.
    colorInt.intValue = AndroidColor.HSVToColor(
        floatArrayOf(
            hue.floatValue,
            saturation.floatValue,
            value.floatValue
        )
    )
    // Uses the same formatting as the label's initial value, so the text is always six uppercase
    // digits without alpha.
    hexState.value = Integer.toHexString(colorInt.intValue)
        .uppercase(Locale.ROOT)
        .padStart(8, '0')
        .takeLast(6)
    // Invoked after both states are written, so a caller that recomposes in response sees a
    // matching hex label.
    onColorChanged.invoke(colorInt.intValue)
}
