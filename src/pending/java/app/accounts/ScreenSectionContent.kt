/*
 * Renders one section card, chosen by variant: 0 is the account header, 1 the balance card, 2 the
 * spending line chart, and anything else the spending bar chart. Both states are untyped and cast
 * on every composition. Variants 0 and 1 therefore need AccountDetailState and CurrencySettings,
 * and all other variants need AnalyticsUiState and DisplaySettings. A mismatch throws a
 * ClassCastException.
 */
package app.accounts

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.analytics.AnalyticsUiState
import app.analytics.SpendingBarChart
import app.analytics.SpendingLineChart
import app.settings.DisplaySettings
import app.theme.CardTokens
import app.ui.components.AccountBalanceCard

class ScreenSectionContent(
    val uiState: State<*>,
    val secondaryState: State<*>,
    val variant: Int
) : @Composable (Any) -> Unit {
    /**
     * The scope argument is never read.
     */
    @Composable
    override fun invoke(scope: Any) {
        when (variant) {
            0 -> {
                val state = uiState.value as AccountDetailState
                // The account's own currency and the base currency from settings are passed
                // separately.
                AccountHeaderCard(
                    Modifier.padding(horizontal = CardTokens.smallPadding),
                    state.accountCurrency,
                    state.summaryItems,
                    (secondaryState.value as CurrencySettings).baseCurrency
                )
            }
            1 -> {
                val state = uiState.value as AccountDetailState
                // Receives the showBalance flag and the loading state alongside the balance,
                // income and expense figures from the account state.
                AccountBalanceCard(
                    Modifier.padding(horizontal = CardTokens.smallPadding),
                    state.balance,
                    state.income,
                    state.expense,
                    state.accountCurrency,
                    (secondaryState.value as CurrencySettings).baseCurrency,
                    state.showBalance,
                    isLoading = state.isLoading
                )
            }
            2 -> {
                val state = uiState.value as AnalyticsUiState
                SpendingLineChart(
                    state.chartData,
                    state.chartPeriod,
                    secondaryState.value as DisplaySettings
                )
            }
            else -> {
                // Every variant outside 0 to 2, including negative values, falls through to the
                // bar chart.
                val state = uiState.value as AnalyticsUiState
                SpendingBarChart(
                    state.chartData,
                    state.chartPeriod,
                    secondaryState.value as DisplaySettings
                )
            }
        }
    }
}
