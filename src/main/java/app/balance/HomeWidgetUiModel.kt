/*
 * Pairs a home widget with its visibility flag for display.
 */
package app.balance

import app.prefs.HomeWidget

data class HomeWidgetUiModel(
    val widget: HomeWidget,
    val isVisible: Boolean
)
