/*
 * Draws one of two kinds of card content from eight untyped values and one function, all fixed
 * when the object is built. The class is itself a composable lambda over ColumnScope, so it can be
 * passed wherever such content is expected. Each time it composes, invoke reads mode and casts the
 * stored values to the types that branch needs. Mode 0 needs four Color states, four Offset states
 * and a composable content lambda. Any other mode needs two groups of a String label and three
 * BigDecimal amounts, plus a () -> Unit. If a value does not fit the cast for its slot, a
 * ClassCastException is thrown during composition.
 */
package app.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.balance.showBreakdownRow
import app.theme.CardTokens
import app.theme.LayoutSpacing
import java.math.BigDecimal

/**
 * Card content shared by two screens: mode 0 draws the blurred gradient mesh
 * behind the budget card content, any other mode shows the calculation breakdown.
 */
class CardContentLambda(
    p1: Any?,
    p2: Any?,
    p3: Any?,
    p4: Any?,
    p5: Any?,
    p6: Any?,
    p7: Any?,
    p8: Any?,
    p9: Function<*>,
    mode: Int
) : @Composable (ColumnScope) -> Unit {

    /**
     * Only 0 picks the mesh branch; every other value, negative ones included, picks the breakdown
     * branch.
     */
    val mode = mode
    val first = p1
    val second = p2
    val third = p3
    val fourth = p4
    val fifth = p5
    val sixth = p6
    val seventh = p7
    val eighth = p8
    /**
     * Typed as Function<*> so that it can hold either the composable content lambda (mode 0) or
     * the plain dismiss callback (other modes); invoke casts it to the right one.
     */
    val callback = p9


    @Composable
    override fun invoke(scope: ColumnScope) {
        when (mode) {
            0 -> {
                // The cast checks only that the object is a State; the Color or Offset type
                // argument is not checked at runtime.
                val color1 = first as State<Color>
                val color2 = second as State<Color>
                val color3 = third as State<Color>
                val color4 = fourth as State<Color>
                val center1 = fifth as State<Offset>
                val center2 = sixth as State<Offset>
                val center3 = seventh as State<Offset>
                val center4 = eighth as State<Offset>

                val content = callback as @Composable () -> Unit

                // Because the Canvas uses matchParentSize, the Box takes its size from content()
                // alone. The mesh then fills whatever area the card content occupies.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Blurred mesh layer sized to the card content drawn on top of it
                    Canvas(
                        modifier = Modifier
                            .matchParentSize()
                            .blur(
                                60.dp,
                                edgeTreatment = BlurredEdgeTreatment.Unbounded
                            )
                    ) {
                        // Radii scale with the shorter side of the canvas: for a 300×200 px area,
                        // minDimension is 200, so this circle's radius is 164 px. Centers are
                        // pixel offsets from the canvas's top-left corner.
                        drawCircle(
                            color = color1.value,
                            radius = size.minDimension * 0.82f,
                            center = center1.value
                        )

                        drawCircle(
                            color = color2.value,
                            radius = size.minDimension * 0.65f,
                            center = center2.value
                        )

                        // This is the largest circle (0.95 × 200 = 190 px in the example above).
                        // It is painted after the first two, so it covers them where they overlap,
                        // before the blur mixes the colors.
                        drawCircle(
                            color = color3.value,
                            radius = size.minDimension * 0.95f,
                            center = center3.value
                        )

                        drawCircle(
                            color = color4.value,
                            radius = size.minDimension * 0.7f,
                            center = center4.value
                        )
                    }

                    // Composed after the Canvas, so the card content sits on top of the blurred
                    // layer.
                    content()
                }
            }
            else -> {

                // The slots are read in fixed positions: first to fourth hold the first group's
                // label, income, expenses and net balance, and fifth to eighth hold the second
                // group in the same order.
                val text1 = first as String
                val income1 = second as BigDecimal
                val expenses1 = third as BigDecimal
                val netBalance1 = fourth as BigDecimal

                val text2 = fifth as String
                val income2 = sixth as BigDecimal
                val expenses2 = seventh as BigDecimal
                val netBalance2 = eighth as BigDecimal

                val onDismiss = callback as () -> Unit

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(CardTokens.largePadding.dp),
                    verticalArrangement = Arrangement.spacedBy(LayoutSpacing.spacing16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "Calculation Breakdown",
                        style = MaterialTheme.typography.headlineSmall,
                        fontWeight = FontWeight.Bold
                    )


                    Text(
                        text = text1,
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.SemiBold,
                        color = MaterialTheme.colorScheme.primary
                    )
                    showBreakdownRow("Income", income1, isPositive = true)
                    showBreakdownRow("Expenses", expenses1, isPositive = false)
                    HorizontalDivider()
                    // The sign is decided with compareTo, which ignores scale: a net of 0.00
                    // counts as positive, while -0.01 does not.
                    showBreakdownRow(
                        "Net Balance",
                        netBalance1,
                        isPositive = netBalance1 >= BigDecimal.ZERO,
                        isOverall = true
                    )

                    Spacer(modifier = Modifier.height(LayoutSpacing.spacing8.dp))


                    Text(
                        text = text2,
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.SemiBold,
                        color = MaterialTheme.colorScheme.primary
                    )
                    showBreakdownRow("Income", income2, isPositive = true)
                    showBreakdownRow("Expenses", expenses2, isPositive = false)
                    HorizontalDivider()
                    showBreakdownRow(
                        "Net Balance",
                        netBalance2,
                        isPositive = netBalance2 >= BigDecimal.ZERO,
                        isOverall = true
                    )

                    Spacer(modifier = Modifier.height(LayoutSpacing.spacing8.dp))

                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        colors = CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.secondaryContainer
                        )
                    ) {
                    }

                    // align(Alignment.End) overrides the Column's Start alignment for this button
                    // only, so it sits at the right edge.
                    TextButton(
                        onClick = onDismiss,
                        modifier = Modifier.align(Alignment.End)
                    ) {
                        Text("Got it")
                    }
                }
            }
        }
    }
}
