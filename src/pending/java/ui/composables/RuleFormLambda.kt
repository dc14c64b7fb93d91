/*
 * Renders a rule's "Then" action section and a three-button segmented control, choosing one of
 * three layouts from the fixed switchCase. Every piece of UI state comes in as a shared
 * MutableState; values are read with unchecked casts, and changes go through callback objects
 * built once with remember. Layout 0 wraps layout 1 in a card by building a second instance over
 * the same state objects, so both views read and write the same values. Callers must keep each
 * state holding the type it is cast to, and must invoke the segmented layout from inside a
 * SingleChoiceSegmentedButtonRowScope.
 */
package ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.contextmenu.h_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AutoAwesome
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

import app.accounts.ScreenLambdas
import app.accounts.isActionLocked
import app.accounts.isTypeLocked
import app.theme.CardTokens
import app.theme.LayoutSpacing
import app.ui.lambdas.ComposableLambdas2
import app.ui.lambdas.FlagSetter
import app.ui.lambdas.StateUpdateLambda

import com.mirelio.drarino.domain.model.rule.ActionType
import com.mirelio.drarino.domain.model.rule.TransactionField

/**
 * The states are typed MutableState<*>, so nothing is checked at construction. Each read casts the
 * value: typeMenuExpanded and fieldMenuExpanded to Boolean, actionType to ActionType,
 * transactionField to TransactionField and subcategory to String. A state holding any other type
 * throws ClassCastException during composition. switchCase never changes after construction, so an
 * instance always draws the same layout.
 */
class RuleFormLambda(
    private val typeMenuExpanded: MutableState<*>,
    private val actionType: MutableState<*>,
    private val subcategory: MutableState<*>,
    private val fieldMenuExpanded: MutableState<*>,
    private val transactionField: MutableState<*>,
    private val toggleState: MutableState<*>,
    private val switchCase: Int,
) {
    // 0: rule action card item, 1: content of that card, else: segmented buttons of the account sheet
    @OptIn(
        ExperimentalMaterial3Api::class,
        ExperimentalLayoutApi::class,
        ExperimentalMaterial3ExpressiveApi::class,
    )
    /**
     * As an operator invoke, an instance is called like a composable function, for example
     * RuleFormLambda(...)(scope). The scope argument is only read in the segmented-button branch;
     * layouts 0 and 1 ignore it.
     */
    @Composable
    operator fun invoke(scope: Any?) {
        // Any value other than 0 or 1 falls to the segmented-button branch, so a wrong switchCase
        // fails at the scope cast rather than drawing nothing.
        when (switchCase) {

            // The card uses surfaceContainerLow as its container colour and takes its whole body
            // from a nested instance of this class.
            0 -> {
                Card(
                    colors =
                        CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.surfaceContainerLow
                        ),
                ) {
                    // The same six state objects are passed on with switchCase 1, so the nested
                    // form shares state with this instance and draws into the Card's column scope.
                    // Passing different states here would split the card from the rest of the
                    // screen.
                    RuleFormLambda(
                        typeMenuExpanded,
                        actionType,
                        subcategory,
                        fieldMenuExpanded,
                        transactionField,
                        toggleState,
                        1,
                    )(this)
                }
            }

            // The column lays out, top to bottom, the header row, the action-type dropdown and
            // then either the block warning or the field dropdown with its value editor, spaced 16
            // apart.
            1 -> {
                Column(
                    modifier = Modifier.padding(CardTokens.smallPadding),
                    verticalArrangement = Arrangement.spacedBy(LayoutSpacing.spacing16),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The header is a decorative icon with no content description and the word
                    // "Then", so screen readers announce only the text.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(LayoutSpacing.spacing8),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            imageVector = Icons.Rounded.AutoAwesome,
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.primary,
                        )
                        Text(
                            text = "Then",
                            style = MaterialTheme.typography.titleMedium,
                            fontWeight = FontWeight.Medium,
                        )
                    }

                    // The dropdown opens and closes from typeMenuExpanded, and its change callback
                    // is built once with selector 7 over that same state. Because remember has no
                    // keys, the callback keeps the state object from the first composition.
                    ExposedDropdownMenuBox(
                        expanded = typeMenuExpanded.value as Boolean,
                        onExpandedChange = remember { StateUpdateLambda(7, typeMenuExpanded) },
                    ) {
                        // Selector 0 gets actionType, typeMenuExpanded and subcategory, together
                        // with the menu box's own scope.
                        ContentInfo(actionType, typeMenuExpanded, subcategory, 0)(this)
                    }

                    // When the action is BLOCK, the field dropdown and every value editor are left
                    // out of the composition and an error-coloured card is shown instead.
                    // subcategory and transactionField keep whatever values they held, because
                    // this branch does not touch them.
                    if (actionType.value as ActionType == ActionType.BLOCK) {
                        Card(
                            modifier = Modifier.fillMaxWidth().padding(vertical = LayoutSpacing.spacing4),
                            colors =
                                CardDefaults.cardColors(
                                    containerColor = MaterialTheme.colorScheme.errorContainer
                                ),
                            content = BatchResult.blockWarningContent,
                        )
                    } else {
                        // The field menu mirrors the type menu, using fieldMenuExpanded with
                        // selector 11.
                        ExposedDropdownMenuBox(
                            expanded = fieldMenuExpanded.value as Boolean,
                            onExpandedChange = remember { StateUpdateLambda(11, fieldMenuExpanded) },
                        ) {
                            ContentInfo(transactionField, fieldMenuExpanded, subcategory, 1)(this)
                        }

                        // The value editor depends on the selected field
                        when ((transactionField.value as TransactionField).ordinal) {
                            // Branches match on the enum's ordinal, not on its constant.
                            // Reordering or inserting TransactionField constants changes which
                            // editor each field gets, so these numbers must be updated with the
                            // enum.
                            3 -> {
                                // The fixed list and subcategory are given to the chip row below,
                                // and the text field after it shows subcategory as a String. Both
                                // controls therefore work on one stored value.
                                val merchants =
                                    listOf(
                                        "Amazon",
                                        "Swiggy",
                                        "Zomato",
                                        "Uber",
                                        "Netflix",
                                        "Google",
                                        "Flipkart",
                                    )
                                // Chips wrap onto new lines with 4 of spacing both across and
                                // down, so a narrow screen stacks the seven names instead of
                                // clipping them.
                                FlowRow(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.spacedBy(LayoutSpacing.spacing4),
                                    verticalArrangement = Arrangement.spacedBy(LayoutSpacing.spacing4),
                                ) {
                                    h_2(3, merchants, subcategory)(this)
                                }
                                // This is a single-line field with no indicator line, drawn on the
                                // surface colour. Its label shows in primary when focused and at
                                // 70% alpha of onSurfaceVariant otherwise, and its change callback
                                // uses selector 8.
                                TextField(
                                    value = subcategory.value as String,
                                    onValueChange = remember { StateUpdateLambda(8, subcategory) },
                                    modifier = Modifier.fillMaxWidth(),
                                    label = BatchResult.merchantLabel,
                                    placeholder = BatchResult.merchantPlaceholder,
                                    colors =
                                        TextFieldDefaults.colors(
                                            focusedContainerColor = MaterialTheme.colorScheme.surface,
                                            unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                                            focusedIndicatorColor = Color.Transparent,
                                            unfocusedIndicatorColor = Color.Transparent,
                                            focusedLabelColor = MaterialTheme.colorScheme.primary,
                                            unfocusedLabelColor =
                                                MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                                        ),
                                    shape = MaterialTheme.shapes.largeIncreased,
                                    singleLine = true,
                                )
                            }

                            // Instead of a text field, ordinal 2 shows a tappable row, so typing
                            // is not possible here.
                            2 -> {
                                // The headline is built by selector 1 from subcategory. A tap goes
                                // through a FlagSetter with selector 9 on toggleState, and the row
                                // is clipped to the shape first so the ripple stays inside the
                                // rounded corners.
                                ListItem(
                                    headlineContent = { ComposableLambdas2(1, subcategory)() },
                                    modifier =
                                        Modifier.fillMaxWidth().clip(MaterialTheme.shapes.largeIncreased)
                                            .clickable(onClick = remember { FlagSetter(9, toggleState) }),
                                    leadingContent = BatchResult.pickerLeadingContent,
                                    trailingContent = BatchResult.pickerTrailingContent,
                                    colors =
                                        ListItemDefaults.colors(
                                            containerColor = MaterialTheme.colorScheme.surface
                                        ),
                                )
                            }

                            // Ordinal 1 shows a prompt line and a wrapping row of options from
                            // selector 0 over subcategory. This row sets only horizontal spacing,
                            // so wrapped lines touch vertically.
                            1 -> {
                                Text(
                                    text = "Select transaction type:",
                                    style = MaterialTheme.typography.bodySmall,
                                )
                                // Only horizontal spacing is given here, unlike the merchant row,
                                // which also spaces its lines apart.
                                FlowRow(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.spacedBy(LayoutSpacing.spacing4),
                                ) {
                                    FlowRowContent(0, subcategory)(this)
                                }
                            }

                            // This row works like the ordinal 2 row but uses selectors 2 and 10
                            // and its own leading and trailing content.
                            7 -> {
                                ListItem(
                                    headlineContent = { ComposableLambdas2(2, subcategory)() },
                                    modifier =
                                        Modifier.fillMaxWidth().clip(MaterialTheme.shapes.largeIncreased)
                                            .clickable(onClick = remember { FlagSetter(10, toggleState) }),
                                    leadingContent = BatchResult.subcategoryLeadingContent,
                                    trailingContent = BatchResult.subcategoryTrailingContent,
                                    colors =
                                        ListItemDefaults.colors(
                                            containerColor = MaterialTheme.colorScheme.surface
                                        ),
                                )
                                // isNotBlank hides the line for an empty value and also for one
                                // made only of whitespace, such as "  ", so a blank selection
                                // shows no summary.
                                if ((subcategory.value as String).isNotBlank()) {
                                    Text(
                                        text = "Selected Subcategory: ${subcategory.value as String}",
                                        modifier = Modifier.padding(start = LayoutSpacing.spacing4),
                                        color = MaterialTheme.colorScheme.primary,
                                        style = MaterialTheme.typography.bodySmall,
                                    )
                                }
                            }

                            // Ordinal 4 gets a multi-line editor that starts at two lines tall and
                            // grows to at most three, scrolling beyond that.
                            4 -> {
                                // This uses the same colours as the other editors. Its change
                                // callback uses selector 9, a different selector from the
                                // single-line fields, which use 8 and 10.
                                TextField(
                                    value = subcategory.value as String,
                                    onValueChange = remember { StateUpdateLambda(9, subcategory) },
                                    modifier = Modifier.fillMaxWidth(),
                                    label = BatchResult.multilineLabel,
                                    placeholder = BatchResult.multilinePlaceholder,
                                    colors =
                                        TextFieldDefaults.colors(
                                            focusedContainerColor = MaterialTheme.colorScheme.surface,
                                            unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                                            focusedIndicatorColor = Color.Transparent,
                                            unfocusedIndicatorColor = Color.Transparent,
                                            focusedLabelColor = MaterialTheme.colorScheme.primary,
                                            unfocusedLabelColor =
                                                MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                                        ),
                                    shape = MaterialTheme.shapes.largeIncreased,
                                    singleLine = false,
                                    maxLines = 3,
                                    minLines = 2,
                                )
                            }

                            else -> {
                                // This covers every ordinal not matched above, including any
                                // constant added later, and shows a single-line field with
                                // selector 10 and the generic value label.
                                TextField(
                                    value = subcategory.value as String,
                                    onValueChange = remember { StateUpdateLambda(10, subcategory) },
                                    modifier = Modifier.fillMaxWidth(),
                                    label = BatchResult.valueLabel,
                                    placeholder = BatchResult.valuePlaceholder,
                                    colors =
                                        TextFieldDefaults.colors(
                                            focusedContainerColor = MaterialTheme.colorScheme.surface,
                                            unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                                            focusedIndicatorColor = Color.Transparent,
                                            unfocusedIndicatorColor = Color.Transparent,
                                            focusedLabelColor = MaterialTheme.colorScheme.primary,
                                            unfocusedLabelColor =
                                                MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                                        ),
                                    shape = MaterialTheme.shapes.largeIncreased,
                                    singleLine = true,
                                )
                            }
                        }
                    }
                }
            }

            else -> {
                // This cast is the branch's precondition. Calling with null or any other scope
                // throws before any button is drawn, and the scope is what allows SegmentedButton
                // to be called.
                val rowScope = scope as SingleChoiceSegmentedButtonRowScope
                with(rowScope) {
                    // The first button is selected only when neither lock check passes. The second
                    // and third buttons use typeMenuExpanded and isActionLocked on their own, so
                    // the shown code does not ensure that only one button is selected at a time.
                    SegmentedButton(
                        selected = !(isTypeLocked(typeMenuExpanded) || isActionLocked(actionType)),
                        onClick =
                            remember {
                                // The click handler is built once with selector 5 over all six
                                // states, passed in this exact positional order.
                                AnalyticsListContent(
                                    actionType,
                                    subcategory,
                                    fieldMenuExpanded,
                                    transactionField,
                                    toggleState,
                                    typeMenuExpanded,
                                    5,
                                )
                            },
                        shape = SegmentedButtonDefaults.itemShape(index = 0, count = 3),
                        colors =
                            SegmentedButtonDefaults.colors(
                                activeBorderColor = Color.Transparent,
                                inactiveContainerColor = MaterialTheme.colorScheme.surfaceContainerLow,
                                inactiveContentColor = MaterialTheme.colorScheme.onSurface,
                                inactiveBorderColor = Color.Transparent,
                            ),
                        icon = ScreenLambdas.summaryLambda,
                        label = ScreenLambdas.legendLambda,
                    )

                    // Selection follows typeMenuExpanded as a Boolean, the same state the
                    // action-type dropdown opens from. The click handler gets that state and
                    // actionType with selector 5.
                    SegmentedButton(
                        selected = typeMenuExpanded.value as Boolean,
                        onClick = remember { StateClickAction(5, typeMenuExpanded, actionType) },
                        shape = SegmentedButtonDefaults.itemShape(index = 1, count = 3),
                        colors =
                            SegmentedButtonDefaults.colors(
                                activeBorderColor = Color.Transparent,
                                inactiveContainerColor = MaterialTheme.colorScheme.surfaceContainerLow,
                                inactiveContentColor = MaterialTheme.colorScheme.onSurface,
                                inactiveBorderColor = Color.Transparent,
                            ),
                        icon = ScreenLambdas.middleIconLambda,
                        label = ScreenLambdas.middleLabelLambda,
                    )

                    // itemShape uses index 2 of count 3 to round the right end. The count must
                    // match the three buttons, or the middle and end corners are drawn wrongly.
                    SegmentedButton(
                        selected = isActionLocked(actionType),
                        onClick =
                            remember {
                                // These are the same six states as the first button, but in a
                                // different positional order and with selector 6. Keep this order
                                // when editing, because the constructor matches them by position.
                                AnalyticsListContent(
                                    actionType,
                                    typeMenuExpanded,
                                    fieldMenuExpanded,
                                    subcategory,
                                    transactionField,
                                    toggleState,
                                    6,
                                )
                            },
                        shape = SegmentedButtonDefaults.itemShape(index = 2, count = 3),
                        colors =
                            SegmentedButtonDefaults.colors(
                                activeBorderColor = Color.Transparent,
                                inactiveContainerColor = MaterialTheme.colorScheme.surfaceContainerLow,
                                inactiveContentColor = MaterialTheme.colorScheme.onSurface,
                                inactiveBorderColor = Color.Transparent,
                            ),
                        icon = ScreenLambdas.cardLambda,
                        label = ScreenLambdas.iconLambda,
                    )
                }
            }
        }
    }
}
