/*
 * Shows an amount field as a clickable rounded box holding a label and a number that springs
 * toward the entered value. AmountInput lays out the box and forwards taps. AnimatedCounterText
 * normalizes the raw text, animates a Float between 0 and the parsed number, formats it with US
 * digit grouping and picks a font size from the digit count. The counter keeps two remembered
 * states, whether it has composed yet and the last value seen, and a LaunchedEffect updates them
 * after each change.
 */
package addscreen

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import com.mirelio.drarino.clipRounded
import kotlin.math.pow
import kotlin.math.roundToLong
import java.util.Locale

/**
 * A tap anywhere on the box calls onClick. The label and the counter both dim to half alpha while
 * value is empty or exactly "0". fontSize sets the label's size, but the counter ignores it
 * because its autoSize parameter stays at the default true.
 */
@Composable
fun AmountInput(
    value: String,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    fontSize: Float = 50f,
    alignment: Alignment = Alignment.Center,
) {
    Box(
        contentAlignment = alignment,
        modifier = modifier
            .clipRounded(10.dp)
            .clickable { onClick() }
            .background(MaterialTheme.colorScheme.background, RoundedCornerShape(10.dp))
            .padding(10.dp)
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center
        ) {
            Text(
                text = label,
                color = if (value.isEmpty() || value == "0")
                    MaterialTheme.colorScheme.inverseSurface.copy(alpha = 0.5f)
                else MaterialTheme.colorScheme.inverseSurface,
                fontSize = fontSize.sp,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )

            AnimatedCounterText(
                value = value,
                fontSize = fontSize.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/**
 * Draws value as a number that animates toward the entered amount, formatted with commas and as
 * many decimals as the normalized text keeps. onValueChanged runs each time the animation settles.
 */
@Composable
@JvmName("AnimatedCounterText") // the name StyledTextWrapper, its Java restart lambda, calls
fun AnimatedCounterText(
    value: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit,
    maxLines: Int = 1,
    fontWeight: FontWeight,
    animationSpec: AnimationSpec<Float> = spring(0.75f, 200f),
    style: TextStyle = TextStyle(textMotion = TextMotion.Animated),
    expressions: Set<Char> = setOf('+', '-', '*', '/', '(', ')', '%', '×', '÷'),
    onValueChanged: () -> Unit = {},
    autoSize: Boolean = true
) {
    // Both states survive recomposition, and together they make the first composition after each
    // new value target 0.
    var isInitialLoad by remember { mutableStateOf(true) }
    var previousValue by remember { mutableStateOf("") }

    // An empty string or any operator character shows 0. Otherwise leading zeros and trailing
    // decimal zeros are stripped, so "007.50" becomes "7.5" and "0.5" becomes ".5".
    val targetValue = if (value.isEmpty() || value.any { it in expressions }) {
        "0"
    } else {
        // Proper decimal value normalization
        val cleanedValue = value.trimStart('0')
        if (cleanedValue.contains('.')) {
            // Only the first two pieces are used, so "1.2.3" keeps "1.2", and "5." drops its empty
            // decimal part to become "5".
            val parts = cleanedValue.split('.')
            val wholePart = parts[0]
            val decimalPart = parts[1].trimEnd('0')
            if (decimalPart.isEmpty()) wholePart else "$wholePart.$decimalPart"
        } else {
            cleanedValue.ifEmpty { "0" }
        }
    }

    // Text that does not parse as a number counts as 0, e.g. ".5" parses to 0.5.
    val numericValue = targetValue.toDoubleOrNull() ?: 0.0

    // Initialize animation start point based on conditions
    val animationStartPoint = if (isInitialLoad || previousValue != value) {
        0f
    } else {
        numericValue.toFloat()
    }

    val animatedValue by animateFloatAsState(
        targetValue = animationStartPoint,
        animationSpec = animationSpec,
        label = "Counter Animation",
        finishedListener = { onValueChanged() },
    )

    // Runs after the composition in which value changed, and its state writes are what move the
    // target off 0.
    LaunchedEffect(value) {
        isInitialLoad = false
        previousValue = value
    }

    // Once the animation has settled on its target, show the exact entered value
    val displayValue = if (animationStartPoint != 0f && animatedValue == animationStartPoint) {
        numericValue
    } else {
        animatedValue.toDouble()
    }

    // Format the animated value with proper decimal handling
    val formattedValue = if (targetValue.contains('.')) {
        val decimalPart = targetValue.substringAfter('.')
        val decimalPlaces = decimalPart.length
        val multiplier = 10.0.pow(decimalPlaces)
        val roundedValue = (displayValue * multiplier).roundToLong() / multiplier

        when {
            decimalPart.any { it != '0' } -> {
                if (roundedValue.roundToLong().toDouble() == roundedValue) {
                    String.format(Locale.US, "%,d", roundedValue.roundToLong())
                } else {
                    String.format(Locale.US, "%,.${decimalPlaces}f", roundedValue)
                }
            }
            else -> String.format(Locale.US, "%,d", roundedValue.roundToLong())
        }
    } else {
        String.format(Locale.US, "%,d", displayValue.roundToLong())
    }

    // Font size shrinks as the number of digits grows
    val effectiveFontSize = remember(formattedValue, autoSize) {
        if (autoSize) {
            val baseSizeAdjustment = formattedValue.replace(",", "").replace(" ", "").length
            when {
                baseSizeAdjustment <= 4 -> 50
                baseSizeAdjustment <= 6 -> 45
                baseSizeAdjustment <= 8 -> 38
                baseSizeAdjustment <= 10 -> 32
                baseSizeAdjustment <= 12 -> 26
                baseSizeAdjustment <= 15 -> 22
                baseSizeAdjustment <= 18 -> 18
                else -> 14
            }
        } else {
            fontSize.value.toInt()
        }
    }

    // The leading space separates the number from the label in AmountInput's row. The dimming
    // checks the raw value, so "00" stays at full colour even though it shows 0.
    Text(
        text = " $formattedValue",
        modifier = modifier,
        color = if (value.isEmpty() || value == "0")
            MaterialTheme.colorScheme.inverseSurface.copy(alpha = 0.5f)
        else MaterialTheme.colorScheme.inverseSurface,
        fontSize = effectiveFontSize.sp,
        fontWeight = fontWeight,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        style = style
    )
}
