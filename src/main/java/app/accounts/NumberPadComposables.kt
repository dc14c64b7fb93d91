/*
 * A Compose calculator pad in which a grid of keys edits a typed text, the display, and each
 * change to that text reruns a small recursive-descent parser that turns it into a decimal result.
 * After their first values, the display changes only on key presses and the expression only in the
 * LaunchedEffect that derives it from the display. The "=" key copies the expression back into the
 * display, and the Done button hands the current expression to the caller. NumberPadButton draws
 * each key, and PadExpression walks the text with one shared cursor, sum calling product and
 * product calling factor.
 */
@file:JvmName("NumberPadComposables")

package app.accounts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.CardTokens
import app.theme.LayoutSpacing
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Passes the value of the typed expression to onDone, or the text as typed where it does not
 * evaluate.
 */
@Composable
fun NumberPad(
    initialValue: String,
    onDone: (String) -> Unit,
    title: String,
    secondaryText: String? = null,
    tertiaryText: String? = null,
    buttonText: String = "Done"
) {
    // A starting value of exactly "0" becomes an empty display, so the first digit typed replaces
    // it instead of following it; the "0" seen on screen then comes from ifEmpty below.
    var display by remember { mutableStateOf(if (initialValue == "0") "" else initialValue) }
    var expression by remember { mutableStateOf(initialValue) }

    // Also runs on first composition, so an initial "0" leaves expression empty until a key is
    // pressed; onDone then receives "". An unfinished expression, such as "12+", is kept as typed.
    LaunchedEffect(display) {
        expression = evaluate(display) ?: display
    }

    // Any operator or open bracket switches to two lines, with the raw text small above and the
    // computed expression large below; a plain number such as "42" shows once. Keyed on display,
    // so this is recomputed only when the text changes.
    val showExpression = remember(display) { display.any { it in "+-*/%(" } }
    val keys = listOf(
        "AC", "()", "%", "/", "7", "8", "9", "*", "4", "5", "6", "-",
        "1", "2", "3", "+", "0", ".", "⌫", "="
    )
    // Only the exact button text "Update Balance" gives the pad 90% of the available height; any
    // other text gives 80%.
    val isUpdate = buttonText == "Update Balance"

    Box(modifier = Modifier.fillMaxWidth().fillMaxHeight(if (isUpdate) 0.9f else 0.8f), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.fillMaxSize().padding(Dp(LayoutSpacing.spacing4)),
            verticalArrangement = Arrangement.spacedBy(Dp(LayoutSpacing.spacing4)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Header Info
            Text(title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            // The info card appears only when both texts are given; if either is null, neither is
            // shown.
            if (secondaryText != null && tertiaryText != null) {
                Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainerLow), shape = MaterialTheme.shapes.medium) {
                    Text(secondaryText)
                    Text(tertiaryText)
                }
            }

            // Main Display
            Column(
                modifier = Modifier.fillMaxWidth().padding(vertical = Dp(LayoutSpacing.spacing4)),
                horizontalAlignment = Alignment.End
            ) {
                if (showExpression) Text(display, color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.End, maxLines = 1, style = MaterialTheme.typography.bodyLarge)
                // Without an operator the display itself is shown, with "0" for an empty one. With
                // an operator the derived value is shown, or the raw text when it does not
                // evaluate, so "12+" appears on both lines.
                val shown = if (showExpression) expression else display.ifEmpty { "0" }
                Text(shown, color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, textAlign = TextAlign.End, maxLines = 1, style = MaterialTheme.typography.displaySmall)
            }

            // Number Grid
            LazyVerticalGrid(
                columns = GridCells.Fixed(4),
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(Dp(LayoutSpacing.spacing8)),
                horizontalArrangement = Arrangement.spacedBy(Dp(LayoutSpacing.spacing8))
            ) {
                // Twenty keys in four columns give five rows. Keys other than AC, backspace and "="
                // are appended as raw text, "()" adding one bracket; "=" takes the evaluated result.
                items(keys) { key ->
                    NumberPadButton(
                        text = key,
                        onClick = {
                            display = when (key) {
                                "AC" -> ""
                                "⌫" -> display.dropLast(1)
                                "=" -> expression
                                "()" -> display + if (display.count { it == '(' } > display.count { it == ')' } &&
                                    display.lastOrNull()?.let { it.isDigit() || it == ')' } == true) ")" else "("
                                else -> display + key
                            }
                        },
                        isPrimary = false,
                        isError = false,
                        isSecondary = false
                    )
                }
            }
            // Leaves 64dp below the grid, more than the 56dp height of the action button laid over
            // the bottom of the box.
            Spacer(Modifier.height(64.dp))
        }

        // Bottom full-width action button
        Button(
            onClick = { onDone(expression) },
            modifier = Modifier
                .padding(horizontal = Dp(CardTokens.smallPadding))
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .height(56.dp)
                .padding(top = Dp(LayoutSpacing.spacing8))
        ) {
            Text(buttonText)
        }
    }
}

/**
 * Draws one square 64dp key. The flags pick its colours and are checked in the order error,
 * primary, secondary, so isError wins when several are set. NumberPad passes all three as false,
 * which gives the surfaceVariant pair.
 */
@Composable
fun NumberPadButton(
    text: String, onClick: () -> Unit, 
    isSecondary: Boolean, isPrimary: Boolean, isError: Boolean
) {
    val container = when {
        isError -> MaterialTheme.colorScheme.errorContainer
        isPrimary -> MaterialTheme.colorScheme.primary
        isSecondary -> MaterialTheme.colorScheme.secondaryContainer
        else -> MaterialTheme.colorScheme.surfaceVariant
    }

    val content = when {
        isError -> MaterialTheme.colorScheme.onErrorContainer
        isPrimary -> MaterialTheme.colorScheme.onPrimary
        isSecondary -> MaterialTheme.colorScheme.onSecondaryContainer
        else -> MaterialTheme.colorScheme.onSurfaceVariant
    }

    Button(
        onClick = onClick,
        modifier = Modifier.size(64.dp),
        colors = ButtonDefaults.buttonColors(containerColor = container, contentColor = content)
    ) {
        Text(text)
    }
}

/**
 * The value of the pad's text: + - * / with the usual precedence, brackets, a leading minus and a
 * trailing % as a hundredth; null where the text is not a whole expression (empty, unfinished, or a
 * division by zero).
 */
private fun evaluate(text: String): String? = PadExpression(text).run {
    // sum can stop early at a character it cannot use, so the result counts only when the cursor
    // has reached the end: "2(3" parses 2, stops at "(" and gives null. Trailing zeros from
    // division are stripped, and the plain form avoids exponent notation, so "50*2" yields "100"
    // rather than "1E+2".
    sum()?.takeIf { pos == text.length }?.stripTrailingZeros()?.toPlainString()
}

/**
 * The cursor is never reset, so evaluate makes a fresh instance for each parse, starting from sum
 * at position 0.
 */
private class PadExpression(val text: String) {
    var pos = 0

    /**
     * This is the lowest precedence level, folding products left to right, so "8-2-1" is (8-2)-1 =
     * 5. A missing operand after + or - makes the whole sum null.
     */
    fun sum(): BigDecimal? {
        var value = product() ?: return null
        while (pos < text.length && text[pos] in "+-") {
            val op = text[pos++]
            val next = product() ?: return null
            value = if (op == '+') value.add(next) else value.subtract(next)
        }
        return value
    }

    /**
     * Each operand here is a factor, so * and / bind tighter: "2+3*4" reaches sum as 2 and 12,
     * giving 14.
     */
    fun product(): BigDecimal? {
        var value = factor() ?: return null
        while (pos < text.length && text[pos] in "*/") {
            val op = text[pos++]
            val next = factor() ?: return null
            value = when {
                op == '*' -> value.multiply(next)
                // A zero divisor ends the parse with null rather than throwing. Other quotients
                // keep 10 decimal places, rounded half up, so 1/3 gives 0.3333333333.
                next.signum() == 0 -> return null
                else -> value.divide(next, 10, RoundingMode.HALF_UP)
            }
        }
        return value
    }

    /**
     * Reads one operand: a minus sign, a bracketed sum or a run of digits and dots, then any
     * number of % signs.
     */
    fun factor(): BigDecimal? {
        // Minus recurses, so it can stack and can follow an operator: "2*-3" is -6 and "--3" is 3.
        if (pos < text.length && text[pos] == '-') {
            pos++
            return factor()?.negate()
        }
        var value = if (pos < text.length && text[pos] == '(') {
            pos++
            val inner = sum()
            // An unclosed bracket fails the whole parse, so "(3" stays unevaluated until the
            // closing bracket is typed.
            if (pos < text.length && text[pos] == ')') pos++ else return null
            inner
        } else {
            val start = pos
            // The run accepts any number of dots. A text with two dots, such as "1.2.3", fails
            // conversion and gives null, as does an empty run, which is how a trailing operator
            // like "12+" is rejected.
            while (pos < text.length && (text[pos].isDigit() || text[pos] == '.')) pos++
            text.substring(start, pos).toBigDecimalOrNull()
        } ?: return null
        // Each % divides by 100, so "50%" is 0.5 and "50%%" is 0.005. Division by 100 always
        // terminates, so this divide needs no scale or rounding.
        while (pos < text.length && text[pos] == '%') {
            pos++
            value = value.divide(BigDecimal(100))
        }
        return value
    }
}
