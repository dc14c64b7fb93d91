/*
 * Builds the rule-editing screen as a scrolling list of form sections, with a save button laid
 * over its bottom edge. All form data lives in MutableState objects passed in by the caller.
 * RuleListBuilder renders and edits these states, and SaveRuleAction reads the same state objects
 * when clicked, so whatever the sections write is what gets saved. The button's enabled flag
 * repeats the validation that SaveRuleAction performs, so the two checks must change together.
 */
package ui.composables

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.graphics.AccountMenuState
import app.graphics.stateSource
import app.scroll.ListStateProvider
import app.theme.CardTokens
import app.theme.LayoutSpacing
import app.util.listStyle
import app.util.rememberListFlingBehavior
import com.mirelio.drarino.domain.model.rule.ActionType
import com.mirelio.drarino.domain.model.rule.RuleCondition
import com.mirelio.drarino.domain.model.rule.TransactionField
import com.mirelio.drarino.domain.model.rule.TransactionRule

/**
 * Instances are called like a composable with the scaffold's padding. ruleToEdit is null when
 * creating a rule and non-null when editing one.
 */
class CreateRuleContent(
    private val screenState: AccountMenuState,
    private val listState: LazyListState,
    private val conditions: List<RuleCondition>,
    private val nameState: MutableState<String>,
    private val patternState: MutableState<String>,
    private val conditionsState: MutableState<List<RuleCondition>>,
    private val conditionEditorState: MutableState<String>,
    private val actionFieldState: MutableState<TransactionField>,
    private val actionTypeState: MutableState<ActionType>,
    private val valueState: MutableState<String>,
    private val amountState: MutableState<Boolean>,
    private val fieldState: MutableState<TransactionField>,
    private val templateState: MutableState<String>,
    private val ruleToEdit: TransactionRule?,
    private val onSave: (TransactionRule) -> Unit
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // A Box lets the save bar overlap the list instead of taking layout space below it.
        Box(modifier = Modifier.fillMaxSize()) {
            // The top padding adds the scaffold's top inset to the card padding. imePadding keeps
            // the list clear of the on-screen keyboard.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .animateContentSize()
                    .stateSource(screenState)
                    .imePadding()
                    .listStyle(15),
                state = listState,
                contentPadding = PaddingValues(
                    start = Dp(CardTokens.smallPadding),
                    top = paddingValues.calculateTopPadding() + Dp(CardTokens.smallPadding),
                    end = Dp(CardTokens.smallPadding),
                    bottom = 0.dp
                ),
                verticalArrangement = Arrangement.spacedBy(Dp(LayoutSpacing.spacing8)),
                flingBehavior = rememberListFlingBehavior(
                    remember(listState) { ListStateProvider(listState, 0) }
                ),
                content = remember {
                    // This is remembered without keys, so the builder is created once. Later
                    // changes to the values held in the states still show, because sections read
                    // the states. A different conditions list or different state objects passed on
                    // recomposition would not be picked up.
                    RuleListBuilder(
                        conditions,
                        nameState,
                        patternState,
                        conditionsState,
                        conditionEditorState,
                        actionFieldState,
                        actionTypeState,
                        valueState,
                        amountState,
                        fieldState,
                        templateState
                    )
                }
            )

            // Save button pinned to the bottom over a fading background
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                MaterialTheme.colorScheme.surfaceContainerLow,
                                MaterialTheme.colorScheme.surfaceContainerLow
                            )
                        )
                    )
                    .padding(Dp(LayoutSpacing.spacing4))
            ) {
                // The gradient runs from transparent to the surface colour, so list items fade out
                // under the button rather than being cut off sharply.
                Button(
                    onClick = remember(ruleToEdit, onSave) {
                        // Keyed only on ruleToEdit and onSave. The form states are read when the
                        // button is clicked, not when the action is created, so edits need no new
                        // action.
                        SaveRuleAction(
                            ruleToEdit,
                            onSave,
                            conditionsState,
                            nameState,
                            actionTypeState,
                            valueState,
                            patternState,
                            fieldState
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    enabled = isSaveEnabled(),
                    content = { SaveRuleButtonContent() }
                )
            }
        }
    }

    /**
     * Reading the state values here inside composition makes the button recompose as the user
     * types. Example: name "Coffee" with one condition whose value is "" gives false. A BLOCK
     * action with an empty value still gives true once the name and conditions are filled. An
     * empty condition list passes, because all() on an empty list is true.
     */
    @Composable
    private fun isSaveEnabled(): Boolean {
        return !nameState.value.isBlank() &&
            conditionsState.value.all { !it.value.isBlank() } &&
            (actionTypeState.value == ActionType.BLOCK ||
                !valueState.value.isBlank())
    }

}
