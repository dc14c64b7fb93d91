/*
 * Renders one row of a lazy account-balance list. The layout is picked from the index fixed at
 * construction, and the row's data from the item position. invoke reads the entity at that
 * position and checks the current UI state to see whether it is the primary account. For some
 * layouts it also looks up the entity's linked cards there. It then builds remembered callback
 * wrappers and hands them, with the entity, to AccountListItems. The wrappers capture the
 * controller, the shared actions function or the MutableState holders passed in at construction,
 * so every row drawn through one instance reads and writes the same dialog, selection and menu
 * flags.
 */
package app.accounts

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity

/**
 * Row content for the account balance lists; [index] selects which list variant is rendered.
 */
class AccountBalanceItemContent(
    val entities: ArrayList<AccountBalanceEntity>,
    val controller: AccountsViewModel,
    val actions: Function2<*, *, Unit>,
    val uiState: State<ManageAccountsUiState>,
    val showDeleteDialog: MutableState<Boolean>,
    val showEditDialog: MutableState<Boolean>,
    val editTarget: MutableState<AccountBalanceEntity?>,
    val selectedBalance: MutableState<AccountBalanceEntity?>,
    val pendingDelete: MutableState<AccountBalanceEntity?>,
    val isExpanded: MutableState<Boolean>,
    val menuOpen: MutableState<Boolean>,
    val isSelected: MutableState<Boolean>,
    val showDetails: MutableState<Boolean>,
    val isHighlighted: MutableState<Boolean>,
    val showMenu: MutableState<Boolean>,
    val index: Int,
) {
    /**
     * Called by the lazy list for each row with that row's position in entities. The layout comes
     * from the constructor index, not from itemIndex, so one instance renders the same variant for
     * all of its rows.
     */
    @Composable
    public operator fun invoke(scope: LazyItemScope, itemIndex: Int) {
        // Branches 0 and 2 draw credit-card rows, expanded and collapsed. Branches 1, 3 and else
        // draw account rows that differ in linked cards, pay-later totals and the balance-update
        // callback. Any index outside 0 to 3, negatives included, falls to else.
        when (index) {
            0 -> {
                // Plain list indexing: an itemIndex at or past entities.size throws
                // IndexOutOfBoundsException, so the item count given to the lazy list must match
                // this list.
                val entity = entities[itemIndex]
                // Reading uiState.value here subscribes the row to state changes, so isPrimary is
                // recomputed when mainAccountKey changes. The key joins bank name and last four
                // digits with an underscore; for example, bankName "Bank" and accountLast4 "1234"
                // give "Bank_1234".
                val isPrimary =
                    uiState.value.mainAccountKey == "${entity.bankName}_${entity.accountLast4}"

                // Each callback is wrapped in remember, keyed on the objects it captures. A
                // recomposition with the same controller and entity hands the item the same lambda
                // instance, while a different entity at this position rebuilds it.
                val onClick: () -> Unit = remember(controller, entity) {
                    BalanceEntityAction(controller, entity, 4)
                }
                // The edit and delete wrappers receive the class-wide MutableState holders, so
                // whatever they set is seen by every row rendered through this instance, not just
                // this one.
                val onEdit: () -> Unit = remember(entity) {
                    BalanceToggleAction(entity, showDeleteDialog, showEditDialog, editTarget, 2)
                }
                val onDelete: () -> Unit = remember(entity, controller) {
                    BalanceEditAction(entity, controller, selectedBalance, pendingDelete, 2)
                }
                // In this credit-card layout, onSetPrimary is a state wrapper over isExpanded and
                // menuOpen. The account layouts route onSetPrimary through the controller instead.
                val onSetPrimary: () -> Unit = remember(entity) {
                    BalanceStateAction(entity, isExpanded, menuOpen, 7)
                }
                val onUpdate: () -> Unit = remember(controller, entity) {
                    BalanceEntityAction(controller, entity, 5)
                }
                val onViewLinkedCards: () -> Unit = remember(entity) {
                    BalanceStateAction(entity, isSelected, showDetails, 8)
                }
                // Keyed on actions as well as entity because the wrapper captures both; a new
                // actions function yields a new wrapper.
                val onOptions: () -> Unit = remember(actions, entity) {
                    KeybindingsFormContent(actions, entity, 2)
                }
                val onUpdateCategories: () -> Unit = remember(entity) {
                    BalanceStateAction(entity, isHighlighted, showMenu, 9)
                }
                // isCollapsed = false is the only difference between this item call and the one in
                // branch 2.
                AccountListItems.CreditCardItem(
                    entity = entity,
                    isCollapsed = false,
                    onClick = onClick,
                    onEdit = onEdit,
                    onDelete = onDelete,
                    onSetPrimary = onSetPrimary,
                    isPrimary = isPrimary,
                    onUpdate = onUpdate,
                    onViewLinkedCards = onViewLinkedCards,
                    onOptions = onOptions,
                    onUpdateCategories = onUpdateCategories,
                )
            }

            1 -> {
                val entity = entities[itemIndex]
                // Linked cards are looked up by accountLast4 alone, unlike the primary key, which
                // also uses bankName. Two accounts ending in 1234 at different banks therefore get
                // the same list. A missing entry yields an empty list rather than null.
                val linkedCards = uiState.value.linkedCards[entity.accountLast4] ?: emptyList()
                val isPrimary =
                    uiState.value.mainAccountKey == "${entity.bankName}_${entity.accountLast4}"

                val onClick: () -> Unit = remember(controller, entity) {
                    BalanceEntityAction(controller, entity, 6)
                }
                val onEdit: () -> Unit = remember(entity) {
                    BalanceToggleAction(entity, showDeleteDialog, showEditDialog, editTarget, 3)
                }
                val onDelete: () -> Unit = remember(entity, controller) {
                    BalanceEditAction(entity, controller, selectedBalance, pendingDelete, 3)
                }
                val onSetPrimary: () -> Unit = remember(controller, entity) {
                    BalanceEntityAction(controller, entity, 7)
                }
                // Keyed only on controller because this one-argument wrapper does not capture the
                // entity; it keeps the same instance across rows and recompositions while the
                // controller object is unchanged.
                val onUpdateBalance: Function1<*, Unit> = remember(controller) {
                    ItemStateLambda(controller, 2)
                }
                val onViewLinkedCards: () -> Unit = remember(entity) {
                    BalanceStateAction(entity, isExpanded, menuOpen, 10)
                }
                val onUpdate: () -> Unit = remember(entity) {
                    BalanceStateAction(entity, isSelected, showDetails, 11)
                }
                val onOptions: () -> Unit = remember(actions, entity) {
                    KeybindingsFormContent(actions, entity, 3)
                }
                val onUpdateCategories: () -> Unit = remember(entity) {
                    BalanceStateAction(entity, isHighlighted, showMenu, 12)
                }
                // This branch is the only one that passes includePayLaterInTotal = true.
                AccountListItems.AccountItem(
                    entity = entity,
                    linkedCards = linkedCards,
                    includePayLaterInTotal = true,
                    onClick = onClick,
                    onEdit = onEdit,
                    onDelete = onDelete,
                    isPrimary = isPrimary,
                    onSetPrimary = onSetPrimary,
                    onUpdateBalance = onUpdateBalance,
                    onViewLinkedCards = onViewLinkedCards,
                    onUpdate = onUpdate,
                    onOptions = onOptions,
                    onUpdateCategories = onUpdateCategories,
                )
            }

            // Collapsed credit-card layout, built from the same wrapper kinds as branch 0 but with
            // different trailing integers.
            2 -> {
                val entity = entities[itemIndex]
                val isPrimary =
                    uiState.value.mainAccountKey == "${entity.bankName}_${entity.accountLast4}"

                val onClick: () -> Unit = remember(controller, entity) {
                    BalanceEntityAction(controller, entity, 8)
                }
                val onEdit: () -> Unit = remember(entity) {
                    BalanceToggleAction(entity, showDeleteDialog, showEditDialog, editTarget, 4)
                }
                val onDelete: () -> Unit = remember(entity, controller) {
                    BalanceEditAction(entity, controller, selectedBalance, pendingDelete, 4)
                }
                val onSetPrimary: () -> Unit = remember(entity) {
                    BalanceStateAction(entity, isExpanded, menuOpen, 13)
                }
                val onUpdate: () -> Unit = remember(controller, entity) {
                    BalanceEntityAction(controller, entity, 9)
                }
                val onViewLinkedCards: () -> Unit = remember(entity) {
                    BalanceStateAction(entity, isSelected, showDetails, 14)
                }
                val onOptions: () -> Unit = remember(actions, entity) {
                    KeybindingsFormContent(actions, entity, 4)
                }
                val onUpdateCategories: () -> Unit = remember(entity) {
                    BalanceStateAction(entity, isHighlighted, showMenu, 15)
                }
                // isCollapsed = true is the only difference between this item call and the one in
                // branch 0.
                AccountListItems.CreditCardItem(
                    entity = entity,
                    isCollapsed = true,
                    onClick = onClick,
                    onEdit = onEdit,
                    onDelete = onDelete,
                    onSetPrimary = onSetPrimary,
                    isPrimary = isPrimary,
                    onUpdate = onUpdate,
                    onViewLinkedCards = onViewLinkedCards,
                    onOptions = onOptions,
                    onUpdateCategories = onUpdateCategories,
                )
            }

            // Account layout without linked cards: linkedCards is always empty and the
            // balance-update callback does nothing.
            3 -> {
                val entity = entities[itemIndex]
                val isPrimary =
                    uiState.value.mainAccountKey == "${entity.bankName}_${entity.accountLast4}"

                val onClick: () -> Unit = remember(controller, entity) {
                    BalanceEntityAction(controller, entity, 0)
                }
                val onEdit: () -> Unit = remember(entity) {
                    BalanceToggleAction(entity, showDeleteDialog, showEditDialog, editTarget, 0)
                }
                val onDelete: () -> Unit = remember(entity, controller) {
                    BalanceEditAction(entity, controller, selectedBalance, pendingDelete, 0)
                }
                val onSetPrimary: () -> Unit = remember(controller, entity) {
                    BalanceEntityAction(controller, entity, 1)
                }
                // remember with no keys builds this value once for as long as the row stays in
                // composition. NoOpAction is passed so the item still gets a one-argument handler
                // for onUpdateBalance.
                val onUpdateBalance: Function1<*, Unit> = remember {
                    NoOpAction
                }
                val onViewLinkedCards: () -> Unit = remember(entity) {
                    BalanceStateAction(entity, isExpanded, menuOpen, 1)
                }
                val onUpdate: () -> Unit = remember(entity) {
                    BalanceStateAction(entity, isSelected, showDetails, 2)
                }
                val onOptions: () -> Unit = remember(actions, entity) {
                    KeybindingsFormContent(actions, entity, 0)
                }
                val onUpdateCategories: () -> Unit = remember(entity) {
                    BalanceStateAction(entity, isHighlighted, showMenu, 3)
                }
                AccountListItems.AccountItem(
                    entity = entity,
                    linkedCards = emptyList(),
                    includePayLaterInTotal = false,
                    onClick = onClick,
                    onEdit = onEdit,
                    onDelete = onDelete,
                    isPrimary = isPrimary,
                    onSetPrimary = onSetPrimary,
                    onUpdateBalance = onUpdateBalance,
                    onViewLinkedCards = onViewLinkedCards,
                    onUpdate = onUpdate,
                    onOptions = onOptions,
                    onUpdateCategories = onUpdateCategories,
                )
            }

            else -> {
                val entity = entities[itemIndex]
                // Same linked-card lookup as branch 1, so the same bank-blind match and empty-list
                // fallback apply.
                val linkedCards = uiState.value.linkedCards[entity.accountLast4] ?: emptyList()
                val isPrimary =
                    uiState.value.mainAccountKey == "${entity.bankName}_${entity.accountLast4}"

                val onClick: () -> Unit = remember(controller, entity) {
                    BalanceEntityAction(controller, entity, 2)
                }
                val onEdit: () -> Unit = remember(entity) {
                    BalanceToggleAction(entity, showDeleteDialog, showEditDialog, editTarget, 1)
                }
                val onDelete: () -> Unit = remember(entity, controller) {
                    BalanceEditAction(entity, controller, selectedBalance, pendingDelete, 1)
                }
                val onSetPrimary: () -> Unit = remember(controller, entity) {
                    BalanceEntityAction(controller, entity, 3)
                }
                // Differs from branch 1 only in the trailing integer passed to ItemStateLambda. As
                // there, the wrapper is keyed on the controller alone.
                val onUpdateBalance: Function1<*, Unit> = remember(controller) {
                    ItemStateLambda(controller, 0)
                }
                val onViewLinkedCards: () -> Unit = remember(entity) {
                    BalanceStateAction(entity, isExpanded, menuOpen, 4)
                }
                val onUpdate: () -> Unit = remember(entity) {
                    BalanceStateAction(entity, isSelected, showDetails, 5)
                }
                val onOptions: () -> Unit = remember(actions, entity) {
                    KeybindingsFormContent(actions, entity, 1)
                }
                val onUpdateCategories: () -> Unit = remember(entity) {
                    BalanceStateAction(entity, isHighlighted, showMenu, 6)
                }
                // Matches the branch-1 call except that includePayLaterInTotal is false.
                AccountListItems.AccountItem(
                    entity = entity,
                    linkedCards = linkedCards,
                    includePayLaterInTotal = false,
                    onClick = onClick,
                    onEdit = onEdit,
                    onDelete = onDelete,
                    isPrimary = isPrimary,
                    onSetPrimary = onSetPrimary,
                    onUpdateBalance = onUpdateBalance,
                    onViewLinkedCards = onViewLinkedCards,
                    onUpdate = onUpdate,
                    onOptions = onOptions,
                    onUpdateCategories = onUpdateCategories,
                )
            }
        }
    }
}
