/*
 * Shows a modal bottom sheet that lists currency codes as tappable cards and marks the one equal
 * to selectedCurrency. The sheet keeps no selection state of its own. A tap reports the currency
 * and then asks for dismissal, so the caller must store the new value and stop showing the sheet.
 * The sheet opens fully expanded.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.CardTokens
import app.theme.LayoutSpacing

/**
 * Een bottom sheet voor het selecteren van een valuta.
 * 
 * @param selectedCurrency Momenteel geselecteerde valuta.
 * @param availableCurrencies Lijst van beschikbare valuta's om uit te kiezen.
 * @param onCurrencySelected Callback die de gekozen valuta ontvangt.
 * @param onDismiss Callback wanneer de sheet wordt gesloten.
 */
@Composable
fun CurrencySelectionBottomSheet(
    selectedCurrency: String,
    availableCurrencies: List<String>,
    onCurrencySelected: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // With skipPartiallyExpanded = true, the sheet goes straight to its expanded state. A swipe
    // down or a tap on the scrim also reaches onDismiss through onDismissRequest.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = MaterialTheme.colorScheme.surface,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        // Dp(x) gives the same value as x.dp. The bottom content padding keeps the last card clear
        // of the sheet's lower edge.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dp(CardTokens.largePadding)),
            verticalArrangement = Arrangement.spacedBy(Dp(LayoutSpacing.spacing8)),
            contentPadding = PaddingValues(bottom = Dp(LayoutSpacing.spacing16))
        ) {
            // No key is given, so items are tracked by position. If the list holds duplicates,
            // each copy gets its own card, and every copy equal to selectedCurrency is
            // highlighted.
            items(availableCurrencies) { currency ->
                val isSelected = currency == selectedCurrency

                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The currency is reported before onDismiss runs, so the caller has
                            // the new value by the time its dismiss handling happens. Tapping the
                            // already-selected currency still reports it.
                            onCurrencySelected(currency)
                            onDismiss()
                        },
                ) {

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(Dp(CardTokens.largePadding)),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = currency,
                            style = MaterialTheme.typography.bodyLarge,
                            fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                            color = if (isSelected) {
                                MaterialTheme.colorScheme.primary
                            } else {
                                MaterialTheme.colorScheme.onSurface
                            }
                        )

                        // The check icon appears only on the selected row. SpaceBetween pushes it
                        // to the right of the currency text.
                        if (isSelected) {
                            Icon(
                                imageVector = Icons.Default.Check,
                                contentDescription = "Selected",
                                tint = MaterialTheme.colorScheme.primary,
                                modifier = Modifier.size(24.dp)
                            )
                        }
                    }
                }
            }
        }
    }
}
