package app.budget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.model.TransactionRecord

// Glue written from the account chart's callers (the graph's draw lambda, kind 2): one slice per
// account, and the angle range each slice was drawn over (which a tap is matched against).

/** One account's slice: its balance, colour, and the grow-in and gap animations it is drawn with. */
class AccountEntry(
    val accountId: String,
    val rawBalance: TransactionRecord,
    val color: State<Color>,
    val animationProgress: Animatable<Float, AnimationVector1D>,
    val sweepAngleAnim: Animatable<Float, AnimationVector1D>,
)

/** The part of the chart one slice covers: its radius and its start and end angles in degrees. */
data class RangeEntry(
    val accountId: String,
    val radius: Float,
    val rangeStart: Float,
    val rangeEnd: Float,
)
