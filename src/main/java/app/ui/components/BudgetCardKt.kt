/*
 * Draws a budget as a card over an animated mesh of drifting radial gradients, with spent and
 * limit amounts as text and an animated progress bar. budgetCard turns the budget's stored color
 * string into a tint and picks the bar color from the budget type and how far spending has gone.
 * It then hands click handlers and an optional shared-bounds modifier to animatedGradientMeshCard,
 * which paints the background behind that content. budgetCardCompact fixes the width at 300 dp and
 * delegates to budgetCard.
 */
@file:JvmName("BudgetCardKt")

package app.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.BoundsTransform
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import app.repository.BudgetWithSpending

import com.mirelio.drarino.clipRounded
import com.mirelio.drarino.data.database.entity.BudgetEntity
import com.mirelio.drarino.data.database.entity.BudgetType

@Composable
fun animatedGradientMeshCard(color: Color, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // One infinite transition drives all eight animated values on a shared clock. Each value has
    // its own period, and RepeatMode.Reverse makes it swing back and forth instead of jumping, so
    // the blobs drift out of step.
    val transition = rememberInfiniteTransition("BudgetGradient")
    // The primary tint pulses between 15% and 5% alpha of the given color over 4 s each way. The
    // secondary tint below runs the opposite way over 5 s, so one fades while the other brightens.
    val colorPrimary by transition.animateColor(
        color.copy(alpha = 0.15f),
        color.copy(alpha = 0.05f),
        infiniteRepeatable(tween(4000, easing = LinearEasing), RepeatMode.Reverse),
        "PrimaryColor"
    )
    val colorSecondary by transition.animateColor(
        color.copy(alpha = 0.05f),
        color.copy(alpha = 0.15f),
        infiniteRepeatable(tween(5000, easing = LinearEasing), RepeatMode.Reverse),
        "SecondaryColor"
    )
    // Offsets are fractions of the box's width or height. For example, offsetX1 going 0 to 0.8 on
    // a 300 px wide box moves the blob center from x = 0 to x = 240.
    val offsetX1 by transition.animateFloat(
        0f, 0.8f, infiniteRepeatable(tween(12000, easing = LinearEasing), RepeatMode.Reverse), "offsetX1"
    )
    val offsetY1 by transition.animateFloat(
        0f, 0.6f, infiniteRepeatable(tween(15000, easing = LinearEasing), RepeatMode.Reverse), "offsetY1"
    )
    val offsetX2 by transition.animateFloat(
        1f, 0.2f, infiniteRepeatable(tween(18000, easing = LinearEasing), RepeatMode.Reverse), "offsetX2"
    )
    val offsetY2 by transition.animateFloat(
        1f, 0.4f, infiniteRepeatable(tween(14000, easing = LinearEasing), RepeatMode.Reverse), "offsetY2"
    )
    val offsetX3 by transition.animateFloat(
        0.8f, 0.6f, infiniteRepeatable(tween(8000, easing = LinearEasing), RepeatMode.Reverse), "offsetX3"
    )
    // Multiplies the third blob's radius, keeping it between 40% and 70% of the box's larger side.
    val scale3 by transition.animateFloat(
        0.4f, 0.7f, infiniteRepeatable(tween(6000, easing = LinearEasing), RepeatMode.Reverse), "Scale3"
    )
    // The content is clipped and the card shape is set to the same 24 dp radius. The faint border
    // is the tint at 10% alpha, and elevation is zero.
    Card(
        modifier = modifier.fillMaxWidth().clipRounded(24.dp),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainerLow),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(1.dp, color.copy(alpha = 0.1f))
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .drawBehind {
                    // Moving radial blobs that form the animated mesh background
                    val radius = size.maxDimension
                    // Skips drawing while the box has no size yet, since a radial gradient needs a
                    // positive radius.
                    if (radius > 0f) {
                        // Each rect covers the whole box, and each gradient fades from its tint to
                        // transparent. The layers therefore blend, with later ones painted over
                        // earlier ones.
                        drawRect(
                            brush = Brush.radialGradient(
                                colors = listOf(colorPrimary, Color.Transparent),
                                center = Offset(size.width * offsetX1, size.height * offsetY1),
                                radius = radius
                            )
                        )
                        drawRect(
                            brush = Brush.radialGradient(
                                colors = listOf(colorSecondary, Color.Transparent),
                                center = Offset(size.width * offsetX2, size.height * offsetY2),
                                radius = radius
                            )
                        )
                        // The third blob stays at mid-height and sways between 0.8 and 0.6 of the
                        // width. On a 300 px square box its radius ranges from 120 to 210 px.
                        drawRect(
                            brush = Brush.radialGradient(
                                colors = listOf(colorPrimary, Color.Transparent),
                                center = Offset(size.width * offsetX3, size.height / 2),
                                radius = radius * scale3
                            )
                        )
                    }
                }
        ) {
            // drawBehind paints before the Box's children, so the content always sits above the
            // mesh.
            content()
        }
    }
}

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.budgetCard(
    modifier: Modifier = Modifier,
    budgetWithSpending: BudgetWithSpending,
    onClick: () -> Unit = {},
    onItemClick: (BudgetEntity) -> Unit,
    animatedVisibilityScope: AnimatedVisibilityScope?,
    sharedKey: String?
) {
    val currentSpending = budgetWithSpending.currentSpending
    val budget = budgetWithSpending.budget
    val isSavings = budget.budgetType == BudgetType.SAVINGS
    // Starts at 0 so that on first composition the bar grows from empty to the current progress.
    val floatState = remember { mutableFloatStateOf(0.0f) }
    val progress = budgetWithSpending.progress
    // Follows floatState over 800 ms. A new target set mid-animation continues from the value
    // currently shown.
    val progressAnimation by animateFloatAsState(
        targetValue = floatState.floatValue,
        animationSpec = tween(800),
        label = "progressAnimation"
    )
    // Keyed on progress, so the effect reruns only when the value changes. Each run copies the new
    // value into floatState, which retargets the animation.
    LaunchedEffect(progress) {
        floatState.floatValue = progress
    }
    // Any exception from parsing the stored color string, such as an unrecognized format, falls
    // back to the theme's primary color.
    val color = try {
        Color(android.graphics.Color.parseColor(budget.color))
    } catch (e: Exception) {
        MaterialTheme.colorScheme.primary
    }
    // Savings fill up with the budget color; spending budgets warn when close to or over the limit
    val progressColor = if (isSavings) {
        // A savings budget gets the full tint once it goes above its amount, and 80% alpha before
        // that.
        if (currentSpending > budget.amount) color else color.copy(alpha = 0.8f)
    } else if (currentSpending > budget.amount) {
        MaterialTheme.colorScheme.error
    } else if (budgetWithSpending.progress > 0.8f) {
        MaterialTheme.colorScheme.tertiary
    } else {
        color
    }
    val trackColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)
    // Shared-bounds transitions apply only when both a visibility scope and a key are supplied;
    // otherwise an empty Modifier is used. Bounds move on a spring, and content scales to fit,
    // centered.
    val sharedModifier = if (animatedVisibilityScope != null && sharedKey != null) {
        Modifier.sharedBounds(
            sharedContentState = rememberSharedContentState(key = sharedKey),
            animatedVisibilityScope = animatedVisibilityScope,
            boundsTransform = BoundsTransform { _, _ -> spring() },
            resizeMode = SharedTransitionScope.ResizeMode.ScaleToBounds(ContentScale.Fit, Alignment.Center)
        )
    } else {
        Modifier
    }
    // Order matters here: the caller's modifier comes first, then shared bounds, then clickable.
    // The null indication means taps show no ripple, and the interaction source is remembered
    // across recompositions.
    animatedGradientMeshCard(
        color = color,
        modifier = modifier.then(sharedModifier).clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // toPlainString prints the amounts without exponent notation. Only savings budgets
                // color this text with progressColor; other budgets use onSurface. The weight
                // pushes the edit button to the row's end.
                Text(
                    text = "${budgetWithSpending.currentSpending.toPlainString()} / ${budget.amount.toPlainString()}",
                    style = MaterialTheme.typography.titleMedium,
                    color = if (isSavings) progressColor else MaterialTheme.colorScheme.onSurface,
                    modifier = Modifier.weight(1f)
                )
                // Passes the budget entity to onItemClick. This is separate from the card-wide
                // onClick, which receives no arguments.
                IconButton(onClick = { onItemClick(budget) }) {
                    Icon(
                        imageVector = Icons.Default.Edit,
                        contentDescription = null
                    )
                }
            }
            // The animated value is clamped to the bar's range, so a progress of 1.5 draws a full
            // bar and a negative one draws an empty bar.
            LinearProgressIndicator(
                progress = { progressAnimation.coerceIn(0f, 1f) },
                modifier = Modifier.fillMaxWidth(),
                color = progressColor,
                trackColor = trackColor
            )
        }
    }
}

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.budgetCardCompact(
    budgetWithSpending: BudgetWithSpending,
    onClick: () -> Unit,
    onItemClick: (BudgetEntity) -> Unit,
    modifier: Modifier,
    animatedVisibilityScope: AnimatedVisibilityScope?,
    sharedKey: String?
) {
    // The width constraint comes before the mesh card's fillMaxWidth, so the card fills only those
    // 300 dp.
    budgetCard(
        modifier = modifier.width(300.dp),
        budgetWithSpending = budgetWithSpending,
        onClick = onClick,
        onItemClick = onItemClick,
        animatedVisibilityScope = animatedVisibilityScope,
        sharedKey = sharedKey
    )
}
