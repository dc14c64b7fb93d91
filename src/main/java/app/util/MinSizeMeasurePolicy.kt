/*
 * Takes the minimum width and height its constraints allow and never measures or places children,
 * so any content given to it is not drawn.
 */
package app.util

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

object MinSizeMeasurePolicy : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {

        val width = constraints.minWidth

        val height = constraints.minHeight

        return layout(width, height) {
            // no placement
        }
    }
}
