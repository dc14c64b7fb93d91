/*
 * Renders one of several small UI fragments, chosen by an integer variant, and every fragment
 * reads and writes the same MutableState<Any?>. Callers use the object as a function with the
 * (Any?, Composer, Int) signature. invoke forwards those arguments to the stored composable
 * lambda, which calls Content. Content branches on variant, and each branch casts valueState to
 * the one type it expects (String, Boolean, AnalyticsPeriod or LicenseEntry?) without checking, so
 * a state holding another type throws during composition. Variants 9 and 11 build a second
 * instance on the same state, with variant 10 or 12, to draw their inner content.
 */
package ui.composables

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.rounded.ExpandLess
import androidx.compose.material.icons.rounded.ExpandMore
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.AnalyticsPeriod
import app.drarino.coroutine.CategoryPickerComposables
import app.currency.ComposableConstants
import app.licenses.LicenseEntry
import app.theme.CardTokens
import app.theme.LayoutSpacing
import app.ui.components.ColorPickerContent
import app.ui.components.SectionHeader
import app.ui.lambdas.TopCategoriesContent
import blur.effects.BlurredAnimatedVisibility
import com.mirelio.drarino.R

/**
 * An instance holds only variant and valueState. Each branch reads valueState while composing, so
 * a write from a click or change callback makes Compose recompose that branch with the new value.
 */
class ComposeLambda(
    private val variant: Int,
    private val valueState: MutableState<Any?>,
) : (Any?, Composer, Int) -> Unit {

    // The compiler turns this composable lambda into the (scope, composer, changed) form that invoke forwards to.
    private val content: @Composable (Any?) -> Unit = { _ -> Content() }

    /**
     * arg1 reaches content but is discarded there, so the output depends only on variant and
     * valueState. arg2 and arg3 are the composer and change flags that Content needs in order to
     * run.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Composer, arg3: Int) {
        (content as (Any?, Composer, Int) -> Unit).invoke(arg1, arg2, arg3)
    }

    /**
     * Nested instances call this directly instead of going through invoke, which places their
     * output inside the caller's current layout scope.
     */
    @Composable
    private fun Content() {
        // The else branch serves variant 12 and any value not listed, including negative ones.
        when (variant) {
            0 -> {
                // The state is matched against these strings with equals, so a state of null or of
                // any other string leaves every chip unselected.
                val types: List<String> = listOf("INCOME", "EXPENSE", "CREDIT", "TRANSFER", "INVESTMENT")
                // No Row or FlowRow wraps the chips, so the caller's container decides how they
                // are laid out.
                types.forEach { type ->
                    val selected = valueState.value == type
                    FilterChip(
                        selected = selected,
                        onClick = { valueState.value = type },
                        label = { Text(type) },
                    )
                }
            }
            1 -> {
                // The interaction source is remembered so it survives recomposition. Passing null
                // indication below means a tap on the backdrop shows no ripple.
                val interactionSource = remember { MutableInteractionSource() }
                // Here the state acts as a Boolean visibility flag: a tap anywhere on the
                // full-size backdrop outside the card sets it to false.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = { valueState.value = false }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The empty clickable at the end consumes taps on the card. Without it, those
                    // taps would fall through to the backdrop and close the dialog.
                    Box(
                        modifier = Modifier.shadow(25.dp, RoundedCornerShape(15.dp), true, Color.Black, Color.Black)
                            .fillMaxWidth(0.85f)
                            .clip(RoundedCornerShape(15.dp))
                            .background(MaterialTheme.colorScheme.surfaceBright, RoundedCornerShape(15.dp))
                            .clickable { },
                        contentAlignment = Alignment.TopStart
                    ) {
                        Column(
                            modifier = Modifier.fillMaxWidth().padding(15.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The icon is tinted with the primary color at half opacity.
                            Icon(
                                Icons.Outlined.Info,
                                contentDescription = "Info",
                                modifier = Modifier.size(50.dp),
                                tint = MaterialTheme.colorScheme.primary.copy(0.5f)
                            )
                            Text(
                                "Currency Selection",
                                color = MaterialTheme.colorScheme.inverseSurface,
                                fontWeight = FontWeight.Bold,
                                fontSize = 18.sp,
                                textAlign = TextAlign.Center,
                                modifier = Modifier.fillMaxWidth()
                            )
                            Text(
                                "Select the currency for this account. The currency will be used to display balances and format transaction amounts. Exchange rates are automatically fetched for multi-currency support.",
                                color = MaterialTheme.colorScheme.inverseSurface.copy(0.8f),
                                textAlign = TextAlign.Center,
                                fontSize = 12.sp,
                                modifier = Modifier.fillMaxWidth()
                            )
                            // The button closes the dialog the same way the backdrop does. Its
                            // label comes from ComposableConstants.buttonContent.
                            Button(
                                onClick = { valueState.value = false },
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = MaterialTheme.colorScheme.primary,
                                    contentColor = Color.White,
                                ),
                                content = ComposableConstants.buttonContent
                            )
                        }
                    }
                }
            }
            2 -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The state must be a non-null Boolean, or the cast throws. With false the row
                    // shows ExpandMore and "Show Original Message"; with true it shows ExpandLess
                    // and "Hide Original Message". This branch only reads the flag and never
                    // writes it.
                    Icon(if (!(valueState.value as Boolean)) Icons.Rounded.ExpandMore else Icons.Rounded.ExpandLess, contentDescription = null)
                    Spacer(Modifier.width(8.dp))
                    Text(
                        if (!(valueState.value as Boolean)) "Show Original Message" else "Hide Original Message"
                    )
                }
            }
            3 -> {
                // A tap sets the state to true. Color.Unspecified keeps the drawable's own colors
                // instead of tinting it. Clipping to a circle before clickable confines the touch
                // ripple to the circle.
                val painter = painterResource(R.drawable.color_picker)
                Icon(
                    painter = painter,
                    contentDescription = "color picker button",
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(48.dp)
                        .clickable { valueState.value = true },
                    tint = Color.Unspecified,
                )
            }
            // The state must hold a string that android.graphics.Color.parseColor accepts, such as
            // "#FF0000". Other strings make parseColor throw IllegalArgumentException. Each value
            // the picker reports is written straight back into the same state. Variants 7 and 10
            // build the same picker.
            4 -> Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) { ColorPickerContent(android.graphics.Color.parseColor(valueState.value as String), onColorChange = { valueState.value = it }, null) }
            5 -> {
                // The state must be a non-null AnalyticsPeriod. Its icon is drawn at 14 dp, and
                // the label appends " Chart" to the title, so a title of X reads "X Chart".
                val period = valueState.value as AnalyticsPeriod
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        period.icon, contentDescription = null,
                        modifier = Modifier.size(14.dp)
                    )
                    Spacer(Modifier.width(LayoutSpacing.spacing8))
                    Text(
                        "${period.title} Chart",
                        style = MaterialTheme.typography.bodySmall,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
            6 -> {
                // Bottom padding is zero, while the sides use the layout's horizontal padding. The
                // whole state object is passed to TopCategoriesContent, which decides how to read
                // it.
                SectionHeader(
                    Modifier.padding(
                        start = LayoutSpacing.horizontalPadding,
                        top = CardTokens.smallPadding,
                        end = LayoutSpacing.horizontalPadding,
                        bottom = 0.dp
                    ),
                    title = "Top Categories",
                    content = { TopCategoriesContent(valueState) },
                )
            }
            7 -> {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This is the same parse-and-write-back picker as variant 4, written in
                    // expanded form.
                    ColorPickerContent(
                        android.graphics.Color.parseColor(valueState.value as String),
                        onColorChange = { selectedColor -> valueState.value = selectedColor },
                        null
                    )
                }
            }
            8 -> {
                // The state must be a String. Each edit replaces it with the new full text, so the
                // field shows exactly what the state holds. Both indicator colors are transparent,
                // so only the rounded container marks the field.
                TextField(
                    value = valueState.value as String,
                    onValueChange = { valueState.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TextStyle(
                        fontSize = 16.sp,
                        lineHeight = 20.sp
                    ),
                    label = CategoryPickerComposables.categoryLabel,
                    singleLine = true,
                    shape = RoundedCornerShape(16.dp),
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = MaterialTheme.colorScheme.surfaceContainerLow,
                        unfocusedContainerColor = MaterialTheme.colorScheme.surfaceContainerLow,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        focusedLabelColor = MaterialTheme.colorScheme.primary,
                        unfocusedLabelColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(0.7f)
                    )
                )
            }
            // The card builds a variant-10 instance on the same valueState, so a color picked
            // inside the card updates the state this instance reads. A new instance is created on
            // each composition, and it carries only the two references.
            9 -> Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(24.dp),
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.surfaceContainerLow,
                ),
                content = { ComposeLambda(10, valueState).Content() },
            )
            10 -> Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) { ColorPickerContent(android.graphics.Color.parseColor(valueState.value as String), onColorChange = { valueState.value = it }, null) }
            // The content is visible only while the state holds a non-null LicenseEntry. The cast
            // accepts null, so clearing the state starts the exit animation instead of throwing.
            // The offset lambdas return 30 px, so content slides in from 30 px below and slides
            // out 30 px down. The inner variant-12 instance falls into the else branch. That
            // branch shows the entry's text, or an empty string once the state is null during the
            // exit animation.
            11 -> BlurredAnimatedVisibility(
                visible = ((valueState.value as LicenseEntry?) != null),
                enter = fadeIn() + slideInVertically(initialOffsetY = { 30 }),
                exit = fadeOut() + slideOutVertically(targetOffsetY = { 30 }),
            ) { ComposeLambda(12, valueState).Content() }
            else -> Text(
                text = (valueState.value as LicenseEntry?)?.text ?: "",
                modifier = Modifier.fillMaxWidth().padding(LayoutSpacing.spacing16),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
