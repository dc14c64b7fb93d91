package app.model

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color

/**
 * A slice of a pie chart, written from its callers (the account chart's draw lambda, kind 2, and
 * the analytics category pie): its label and amount, whose share of the total gives the slice's
 * angle, its colour and the colour it takes while selected ([stroke]), and its animations.
 */
data class TransactionRecord(
    val label: String = "",
    val value: Double,
    val color: Color = Color.Gray,
    val stroke: Color = color,
    val selected: Boolean = false,
    val sweepSpec: AnimationSpec<Float> = tween(500),
    val animationSpec: AnimationSpec<Float> = tween(500),
) {
    /** The account chart's name for [value]. */
    val balance: Double get() = value
}
