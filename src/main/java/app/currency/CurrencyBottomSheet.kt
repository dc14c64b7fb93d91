/*
 * Shows a full-height modal sheet with a search field above a wrapping grid of currency cards,
 * built from the currencies the JVM knows, and reports the code the user taps. On each
 * recomposition the query state filters the list, and CurrencyCard draws each entry, marking the
 * one equal to selectedCurrency. A tap first hides the sheet and then calls onCurrencySelected.
 */
package app.currency

import app.theme.SpacingTokens
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.mirelio.drarino.data.model.Currency
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun CurrencyBottomSheet(
    selectedCurrency: String,
    onCurrencySelected: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Held with plain remember, so the typed query is lost when the composition is recreated,
    // unlike the rememberSaveable lists below.
    val searchQuery = remember { mutableStateOf(TextFieldValue("")) }
    val popularCodes = rememberSaveable { mutableStateOf(emptyList<Currency>()) }
    // Sorting by ISO code keeps the grid order stable; each displayName comes from
    // java.util.Currency in the JVM's default locale.
    val allCodes = rememberSaveable {
        mutableStateOf(java.util.Currency.getAvailableCurrencies().sortedBy { it.currencyCode }.map { Currency(it.currencyCode, it.displayName) })
    }
    // skipPartiallyExpanded makes the sheet open straight to full height instead of stopping
    // halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.background,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {

        // The search field sits inside the scrolled Column, so it scrolls away with the cards
        // instead of staying pinned at the top.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
        ) {

            TextField(
                value = searchQuery.value,
                onValueChange = { searchQuery.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(
                        start = Dp(SpacingTokens.medium),
                        top = Dp(SpacingTokens.medium),
                        bottom = Dp(SpacingTokens.small),
                        end = Dp(SpacingTokens.small),
                    ),
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = MaterialTheme.colorScheme.surface,
                    unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                    cursorColor = MaterialTheme.colorScheme.primary,
                    selectionColors = TextSelectionColors(
                        handleColor = MaterialTheme.colorScheme.primary,
                        backgroundColor = MaterialTheme.colorScheme.primary.copy(0.4f)
                    ),
                    focusedIndicatorColor = MaterialTheme.colorScheme.primary,
                    unfocusedIndicatorColor = MaterialTheme.colorScheme.surfaceContainerHighest
                ),
                placeholder = { Text(text = "Search currency") },
                leadingIcon = { Icon(imageVector = Icons.Rounded.Search, "") },
                trailingIcon = {
                    if (searchQuery.value != TextFieldValue("")) {
                        // Shown only while the query is non-empty; tapping it resets the query to
                        // an empty TextFieldValue, which makes the filter below match every code
                        // again.
                        Icon(imageVector = Icons.Rounded.Close, "",
                            modifier = Modifier.clickable { searchQuery.value = TextFieldValue("") }
                        )
                    }
                },
                shape = RoundedCornerShape(
                    topStart = Dp(SpacingTokens.large),
                    topEnd = Dp(SpacingTokens.large),
                )
            )

            // Cards wrap onto new rows as the width runs out. The filter checks only the code and
            // ignores case, so "eur" keeps EUR, while "euro" matches nothing because display names
            // are not searched. An empty query keeps every entry. The selected check is an exact
            // comparison, so "usd" would highlight no card.
            FlowRow(
                modifier = Modifier.padding(
                    horizontal = Dp(SpacingTokens.medium),
                )
            ) {
                (popularCodes.value + allCodes.value)
                    .filter { it.code.contains(searchQuery.value.text, true) }
                    .forEach { currency ->
                        CurrencyCard(currency, currency.code == selectedCurrency) {
                            // hide() suspends until the closing animation ends, so the caller
                            // hears of the choice only after the sheet is gone; if the scope is
                            // cancelled first, onCurrencySelected is never called.
                            coroutineScope.launch {
                                sheetState.hide()
                                onCurrencySelected(currency.code)
                            }
                        }
                    }
            }
        }
    }
}

@Composable
fun CurrencyCard(currency: Currency, isSelected: Boolean, onClick: () -> Unit) {
    // A null border leaves unselected cards with no outline; the container colours below also mark
    // the selection.
    val border = if (isSelected)
        BorderStroke(
            width = 2.dp, color = MaterialTheme.colorScheme.primary
        ) else null
    // sizeIn keeps each card between 90 and 110 dp wide and between 70 and 90 dp tall. Clip comes
    // before clickable so the ripple follows the rounded corners, and the trailing padding insets
    // the drawn card so the 5 dp gap around it still takes taps.
    Card(
        modifier = Modifier
            .sizeIn(
                minWidth = 90.dp, minHeight = 70.dp, maxWidth = 110.dp, maxHeight = 90.dp)
            .clip(RoundedCornerShape(Dp(SpacingTokens.medium)))
            .clickable(onClick = onClick)
            .padding(5.dp),
        colors = CardDefaults.cardColors(
            containerColor =
                if (isSelected)
                    MaterialTheme.colorScheme.primaryContainer
                else MaterialTheme.colorScheme.surfaceContainerLow,
            contentColor = if (isSelected) MaterialTheme.colorScheme.onPrimaryContainer else MaterialTheme.colorScheme.inverseSurface,
        ),
        border = border,
    ) {
        Column(
            modifier = Modifier.padding(Dp(SpacingTokens.medium)),
        ) {
            Text(
                text = currency.code,
                style = MaterialTheme.typography.titleMedium
            )
            // Skipped when displayName is null, which leaves only the code; a single line with an
            // ellipsis keeps long names within the card's maximum width.
            currency.displayName?.let {
                Text(
                    text = it,
                    style = MaterialTheme.typography.labelSmall,
                    modifier = Modifier.padding(top = Dp(SpacingTokens.small)),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }

}
