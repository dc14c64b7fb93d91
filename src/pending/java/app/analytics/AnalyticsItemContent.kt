/*
 * Renders the analytics summary body for the period held in displayState, or wraps that same body
 * in a card. A non-zero kind draws a full-width, side-padded card and, inside it, builds a kind-0
 * instance from the same four states and invokes it, so both paths draw the same body. The body
 * reads displayState.value during composition, so changing the period recomposes it and swaps the
 * branch. DAY and MONTH pass summaryState as spentOverride, while WEEK passes only dataState.
 */
package app.analytics

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import components.CashiroCard
import app.theme.CardTokens

// Kind 0 renders the card body; any other kind renders the card itself as a list item.
class AnalyticsItemContent(
    val displayState: MutableState<AnalyticsPeriod>,
    val dataState: State<*>,
    val summaryState: State<*>,
    val kind: Int
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The when covers every AnalyticsPeriod value. Adding a period means adding a
                    // branch here.
                    when (displayState.value) {
                        AnalyticsPeriod.DAY -> AnimatedVisibility(
                            visible = true,
                            enter = fadeIn() + expandVertically(),
                            exit = fadeOut() + shrinkVertically()
                        ) {
                            analyticsSummaryContent(
                                uiState = dataState,
                                spentOverride = summaryState
                            )
                        }
                        AnalyticsPeriod.MONTH -> AnimatedVisibility(
                            visible = true,
                            enter = fadeIn() + expandVertically(),
                            exit = fadeOut() + shrinkVertically()
                        ) {
                            analyticsSummaryContent(
                                uiState = dataState,
                                spentOverride = summaryState
                            )
                        }
                        AnalyticsPeriod.WEEK -> AnimatedVisibility(
                            visible = true,
                            enter = fadeIn() + expandVertically(),
                            exit = fadeOut() + shrinkVertically()
                        ) {
                            // WEEK does not pass spentOverride, so summaryState has no effect on
                            // the weekly view.
                            analyticsSummaryContent(dataState)
                        }
                    }
                }
            }
            else -> {
                // animateContentSize lets the card resize smoothly when a period switch changes
                // the height of its body.
                CashiroCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = CardTokens.smallPadding, end = CardTokens.smallPadding)
                        .animateContentSize()
                ) {
                    // A new kind-0 instance is built on each recomposition, so it always sees the
                    // current state holders. The card's content scope is passed as scope.
                    AnalyticsItemContent(displayState, dataState, summaryState, 0)(this)
                }
            }
        }
    }
}
