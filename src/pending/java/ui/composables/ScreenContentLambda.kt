/*
 * Builds several Compose screen fragments behind one lambda type: a name and description form, a
 * list of rule conditions with an add button, a number picker, a card listing every
 * AnalyticsPeriod as a selectable row, and a titled Trends section whose period card can be shown
 * or hidden. Each instance keeps an id that picks the fragment in Content, plus two MutableState
 * holders that it reads and hands to updater objects such as StateUpdateLambda, ValueSetter and
 * ResetStateAction. Callers invoke it as a plain three-argument function, passing a scope value,
 * the Composer and change flags, and invoke forwards these to the composable content. Fragments
 * nest by building new instances: the Trends branch builds id 3 with the two states swapped, and
 * id 3 wraps id 4 in a card, so the period list reads what the outer instance holds as its second
 * state.
 */
package ui.composables

import app.analytics.AnalyticsPeriod
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.j_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.rounded.FilterList
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.mirelio.drarino.domain.model.rule.RuleCondition
import components.CashiroCard
import components.SectionTitled
import effects.BlurredAnimatedVisibility
import blur.effects.ValueSetter
import app.ui.lambdas.StateUpdateLambda
import app.drarino.coroutine.NumberPicker
import sections.SectionHeaderContent
import app.theme.CardTokens
import app.theme.LayoutSpacing
import app.theme.SpacingTokens

/**
 * What each state must hold depends on id. For 0, both hold Strings. For 1, firstState holds a
 * List<RuleCondition>. For 2, firstState holds an Int. For 3 and 4, firstState is only compared
 * with each AnalyticsPeriod. For every other id, firstState holds a Boolean. A wrong type in a
 * cast branch throws ClassCastException at the first read in Content.
 */
class ScreenContentLambda(
    val id: Int,
    val firstState: MutableState<*>,
    val secondState: MutableState<*>
) : (Any?, Any?, Any?) -> Any? {

    // A composable lambda takes the composer and the change flags as extra arguments at runtime.
    private val content: @Composable (Any?) -> Unit = { Content() }

    /**
     * The first argument is passed on to content, which ignores it. The second must be the current
     * Composer and the third an Int of change flags, or the casts throw. The result is always
     * Unit, so callers that expect Any? get a value.
     */
    override fun invoke(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?
    ): Any? {
        // The unchecked cast exposes that runtime shape, so the Composer supplied by the caller
        // drives the composition of Content.
        @Suppress("UNCHECKED_CAST")
        (content as (Any?, Composer, Int) -> Unit).invoke(arg1, arg2 as Composer, arg3 as Int)
        return Unit
    }

    @Composable
    private fun Content() {
        // Ids 0 to 4 select fixed fragments. Every other id, negative ones included, falls through
        // to the Trends section in else.
        when (id) {
            0 -> {
                val name = firstState.value as String
                                        // The 1.5 dp gap and the mirrored corner radii of the two
                                        // fields make them read as one block. The upper field has
                                        // medium corners on top and extraSmall corners on the
                                        // bottom, and the lower field has the reverse.
                                        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(1.5.dp), horizontalAlignment =
                                        Alignment.Start) {
                                            // This is a controlled field: it always shows
                                            // firstState's current value. Typing appears only if
                                            // StateUpdateLambda, built with code 5, writes the new
                                            // text back into firstState.
                                            TextField(
                                                value = name,
                                                onValueChange = StateUpdateLambda(5, firstState),
                                                modifier = Modifier.fillMaxWidth(),
                                                label = CreateRuleLambdas.nameLabel,
                                                placeholder = CreateRuleLambdas.namePlaceholder,
                                                leadingIcon = CreateRuleLambdas.nameLeadingIcon,
                                                singleLine = true,
                                                shape =
                                                RoundedCornerShape(topStart =
                                                    SpacingTokens.medium, topEnd =
                                                    SpacingTokens.medium, bottomStart =
                                                    SpacingTokens.extraSmall, bottomEnd =
                                                    SpacingTokens.extraSmall),
                                                colors = TextFieldDefaults.colors(focusedContainerColor =
                                                    MaterialTheme.colorScheme.surfaceContainerLow,
                                                    unfocusedContainerColor = MaterialTheme.colorScheme.surfaceContainerLow, focusedIndicatorColor =
                                                    Color.Transparent, unfocusedIndicatorColor =
                                                    Color.Transparent, focusedLabelColor =
                                                    MaterialTheme.colorScheme.primary, unfocusedLabelColor =
                                                    MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f))
                                            )
                                            // This name shadows the outer one only inside the
                                            // Column lambda. It reads secondState for the
                                            // description text.
                                            val name = secondState.value as String
                                            // Code 6 pairs the updater with secondState. The field
                                            // is at least two lines tall and grows to three, after
                                            // which its text scrolls.
                                            TextField(
                                                value = name,
                                                onValueChange = StateUpdateLambda(6, secondState),
                                                modifier = Modifier.fillMaxWidth(),
                                                label = CreateRuleLambdas.descriptionLabel,
                                                placeholder = CreateRuleLambdas.descriptionPlaceholder,
                                                leadingIcon = CreateRuleLambdas.descriptionLeadingIcon,
                                                maxLines = 3,
                                                minLines = 2,
                                                shape =
                                                RoundedCornerShape(topStart =
                                                    SpacingTokens.extraSmall, topEnd =
                                                    SpacingTokens.extraSmall, bottomStart =
                                                    SpacingTokens.medium, bottomEnd =
                                                    SpacingTokens.medium),
                                                colors = TextFieldDefaults.colors(focusedContainerColor =
                                                    MaterialTheme.colorScheme.surfaceContainerLow,
                                                    unfocusedContainerColor = MaterialTheme.colorScheme.surfaceContainerLow, focusedIndicatorColor =
                                                    Color.Transparent, unfocusedIndicatorColor =
                                                    Color.Transparent, focusedLabelColor =
                                                    MaterialTheme.colorScheme.primary, unfocusedLabelColor =
                                                    MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f))
                                            )
                                        }
            }
            1 -> {
                // The 16 spacing separates the header row from the first card and each condition
                // card from the next.
                Column(verticalArrangement = Arrangement.spacedBy(LayoutSpacing.spacing16), horizontalAlignment =
                                        Alignment.Start) {
                                            Row(modifier =
                                                Modifier.padding(horizontal = 4.dp), verticalAlignment =
                                                Alignment.CenterVertically, horizontalArrangement =
                                                Arrangement.spacedBy(LayoutSpacing.spacing8)) {
                                                Icon(imageVector = Icons.Rounded.FilterList,
                                                    contentDescription =
                                                    null, tint = MaterialTheme.colorScheme.primary)
                                                Text(text = "Conditions", style =
                                                    MaterialTheme.typography.titleMedium, fontWeight =
                                                    FontWeight.Bold)
                                                // The weighted spacer takes all free width in the
                                                // Row, which pushes the add button to the right
                                                // edge.
                                                Spacer(modifier = Modifier.weight(1f))
                                                // The list is read here to decide whether to show
                                                // the button. With four conditions the button is
                                                // composed. With five or more it is left out on this
                                                // recomposition.
                                                @Suppress("UNCHECKED_CAST")
                                                val conditions = firstState.value as List<RuleCondition>
                                                // At most five conditions can be added
                                                if (conditions.size < 5) {
                                                    // The click handler is a ResetStateAction keyed by 0
                                                    // that receives both states. Its effect on them
                                                    // lives in that class.
                                                    Button(
                                                        onClick = ResetStateAction(0, firstState,
                                                            secondState),
                                                        modifier = Modifier.height(32.dp),
                                                        colors = ButtonDefaults.buttonColors(containerColor
                                                            = MaterialTheme.colorScheme.primaryContainer,
                                                            contentColor = MaterialTheme.colorScheme.onPrimaryContainer),
                                                        contentPadding = PaddingValues(horizontal
                                                            = 12.dp),
                                                        content = CreateRuleLambdas.addConditionContent
                                                    )
                                                }
                                            }
                                            // The list is read again because the header's value is
                                            // scoped to the Row lambda above.
                                            @Suppress("UNCHECKED_CAST")
                                            val conditions = firstState.value as List<RuleCondition>
                                            // One card is drawn per condition, in list order. An
                                            // empty list leaves only the header row.
                                            conditions.forEachIndexed { idx, cond ->
                                                Card(modifier = Modifier.fillMaxWidth(), colors =
                                                    CardDefaults.cardColors(containerColor =
                                                        MaterialTheme.colorScheme.surfaceContainerLow)) {
                                                    // ConditionCardContent gets the card's index and
                                                    // item together with both states. It is invoked the
                                                    // same way as this class, with the Card's
                                                    // ColumnScope receiver, the current composer and 0
                                                    // as change flags.
                                                    ConditionCardContent(idx, cond, firstState,
                                                        secondState).invoke(this, currentComposer, 0)
                                                }
                                            }
                                        }
            }
            2 -> {
                // firstState must hold an Int. The picker shows it and reports changes through
                // ValueSetter, built with code 2 and both states.
                val hour = firstState.value as Int
        NumberPicker(
            value = hour,
                    onValueChange = ValueSetter(2, firstState, secondState))
            }
            3 -> {
                // The card uses the surface color at 90 percent alpha.
                CashiroCard(modifier = Modifier.fillMaxWidth(), colors =
                                        CardDefaults.cardColors(containerColor =
                                    MaterialTheme.colorScheme.surface.copy(alpha = 0.9f))) {
                                    // Each recomposition builds a fresh id-4 instance on the same
                                    // two states and runs it inside the card. The card's receiver
                                    // becomes the ignored first argument.
                                    ScreenContentLambda(4, firstState, secondState).invoke(this, currentComposer, 0)
                                }
            }
            4 -> {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment =
                                                Alignment.Start) {
                                                // One row is drawn per AnalyticsPeriod entry, in
                                                // declaration order.
                                                for (option in AnalyticsPeriod.entries) {
                                                    // clip comes before clickable, so the press
                                                    // indication follows the 12 dp rounded corners.
                                                    // padding comes after, so the whole padded area
                                                    // takes taps. j_2 receives the row's option, both
                                                    // states and 21.
                                                    Row(modifier =
                                        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).clickable(onClick =
                                    j_2(option, firstState, secondState, 21)).padding(12.dp),
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.SpaceBetween) {
                                        Row(verticalAlignment = Alignment.CenterVertically,
                                            horizontalArrangement =
                                            Arrangement.Start) {
                                            // A row counts as selected when firstState.value
                                            // equals its option. For example, if firstState holds
                                            // the second entry, only that row gets the primary
                                            // tint, bold label and trailing check. Every other row
                                            // uses onSurfaceVariant and normal weight.
                                            Icon(imageVector = option.icon, contentDescription =
                                                null, modifier = Modifier.size(20.dp), tint =
                                                if (firstState.value == option) {
                                                    MaterialTheme.colorScheme.primary
                                                } else {
                                                    MaterialTheme.colorScheme.onSurfaceVariant
                                                })
                                            Spacer(modifier = Modifier.width(12.dp))
                                            // The label repeats the same equality test as the
                                            // icon, so the icon and text always agree on the
                                            // selected row.
                                            Text(text = option.label, style =
                                                MaterialTheme.typography.bodyMedium, color =
                                                if (firstState.value == option) {
                                                    MaterialTheme.colorScheme.primary
                                                } else {
                                                    MaterialTheme.colorScheme.onSurfaceVariant
                                                }, fontWeight = if (firstState.value == option) {
                                                    FontWeight.Bold
                                                } else {
                                                    FontWeight.Normal
                                                })
                                        }
                                        // SpaceBetween on the outer Row places this check at the
                                        // far right. Unselected rows have no trailing element, so
                                        // their icon and label simply stay at the start.
                                        if (firstState.value == option) {
                                            Icon(imageVector = Icons.Default.Check,
                                                contentDescription = null, modifier =
                                                Modifier.size(20.dp), tint =
                                                MaterialTheme.colorScheme.primary)
                                        }
                                    }
                                                }
                                            }
            }
            else -> {
                // This is the Trends fragment. A titled header comes first, then a column holding
                // the collapsible period card.
                Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start) {
                // The header slot runs SectionHeaderContent with code 3 and both states. Unlike
                // the other nested lambdas, it takes only the composer and the flags.
                SectionTitled(modifier =
                                    Modifier.padding(start = LayoutSpacing.spacingLarge, top =
                                        CardTokens.smallPadding, end = LayoutSpacing.spacingLarge,
                                        bottom = LayoutSpacing.spacing8), title = "Trends") {
                                    SectionHeaderContent(3, firstState, secondState).invoke(currentComposer, 0)
                                }

        // animateContentSize animates the column's height when the period card below appears or
        // disappears, instead of letting the layout jump.
        Column(modifier = Modifier.fillMaxWidth().padding(start = CardTokens.smallPadding, end =
                        CardTokens.smallPadding).animateContentSize(), verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start) {
        // firstState must hold a Boolean here. True shows the period card and false hides it.
        BlurredAnimatedVisibility(
            visible = firstState.value as Boolean, modifier = Modifier.padding(horizontal =
                        LayoutSpacing.spacing8)) {
                        // The swapped order means the inner id-3 instance, and the id-4 list it
                        // builds, treat this branch's secondState as the selected period. For
                        // example, with firstState true and secondState holding some period P, the
                        // card lists every period with P marked. With firstState false, nothing
                        // below the header is shown.
                        ScreenContentLambda(3, secondState, firstState).invoke(this, currentComposer, 0)
                    }
                                }
                }
            }
        }
    }
}
