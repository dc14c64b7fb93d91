/*
 * Runs one of many small UI actions, chosen by an integer tag, from a single no-argument function
 * object. Each instance holds up to three captured objects, and invoke casts them to the types its
 * tag expects. Tags 0 to 6 hand the values to a static helper and return its result. The other
 * branches return Unit after toggling Compose MutableState flags for dialogs, pickers and sheets,
 * updating a view-model state flow through a compareAndSet retry loop, or launching a coroutine in
 * viewModelScope. Callers must pair each tag with values of matching types, or invoke fails with a
 * ClassCastException.
 */
package androidx.compose.foundation.lazy

import android.view.View

import androidx.compose.foundation.pager.LazyLayoutPagerKt
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.changelist.OperationKt
import androidx.compose.runtime.internal.AwaiterQueue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.f1_2
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.WorkRequest
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.utils.WorkProgressUpdater

import b2.AnimatedScopeHost

import c6.NotificationLaunchBlock
import c6.NotificationViewModel

import com.mirelio.drarino.data.database.entity.CardEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import com.mirelio.drarino.data.database.entity.UnrecognizedSmsEntity
import com.mirelio.drarino.domain.model.rule.TransactionRule

import ui.composables.CreateRuleViewModel

import app.ui.compose3.UnrecognizedSmsAction

import app.client.TaggedBuilderLambda

import app.transactions.TransactionFilterActions
import app.transactions.TransactionViewModel
import app.transactions.isFilterActive

import java.math.BigDecimal
import java.util.UUID

import kotlin.jvm.internal.d0

import kotlinx.coroutines.launch

import app.navigation2.navigateTo

import app.accounts.AccountFormState
import app.accounts.AccountsViewModel

import addscreen.AddViewModel

import budget.ui.BudgetEditTask
import budget.ui.BudgetStore
import budget.ui.EditCategoryLimit
import budget.ui.setShowEditSheet

import app.drarino.coroutine.ActionCoroutine

import app.chat.ChatViewModel

import app.model2.ModelDownloadTask
import app.model2.ModelDownloadViewModel
import app.model2.ModelKind

import app.repository.BudgetWithSpending

/**
 * Many small lambdas in one class: [tag] picks the body that [invoke] runs, and [first],
 * [second] and [third] hold the values that body captured.
 */
class TaggedActionLambda(
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val tag: Int
) : () -> Any? {

  /** Takes the captured values in the order second, third, first. */
  constructor(
    itemProvider: f1_2,
    amountState: () -> Any?,
    currencyCodeState: State<*>,
    tag: Int
  ) : this(currencyCodeState, itemProvider, amountState, tag)

  /**
   * Any tag outside 0 to 26, negative ones included, falls through to the else branch and is
   * treated as a model action.
   */
  override fun invoke(): Any? = when (tag) {
    0 -> {
      val currencyCode = first as State<*>
      val amount = second as LazyListState
      val state = third as LazyItemScopeImpl
      // Tags 0 to 6 keep no state of their own, and invoke returns whatever the helper returns.
      LazyListItemProviderKt.b(currencyCode, amount, state)
    }
    1 -> {
      val currencyCode = first as State<*>
      val amount = second as State<*>
      val state = third as () -> Any?
      LazyLayoutPagerKt.e(currencyCode, amount, state)
    }
    2 -> {
      val state = first as BringIntoViewResponderNode
      val amount = second as LayoutCoordinates
      val currencyCode = third as () -> Any?
      BringIntoViewResponderNode.a(state, amount, currencyCode)
    }
    3 -> {
      val slots = first as Anchor
      val writer = second as SlotWriter
      val warning = third as OperationErrorContext
      OperationKt.a(slots, writer, warning)
    }
    4 -> {
      val awaiter = first as AwaiterQueue.Awaiter
      val alive = second as AwaiterQueue
      val timeout = third as d0
      AwaiterQueue.a(awaiter, alive, timeout)
    }
    5 -> {
      val intent = first as WorkManagerImpl
      val prepacked = second as String
      val block = third as WorkRequest
      // The helper's argument order differs from the capture order: the WorkRequest from third
      // comes first, then the WorkManagerImpl and the String.
      WorkerUpdater.a(block, intent, prepacked)
    }
    6 -> {
      val state = second as UUID
      val input = third as Data
      // The values are read in the order second, third, first, but the helper receives them as
      // first, second, third.
      val progress = first as WorkProgressUpdater
      WorkProgressUpdater.a(progress, state, input)
    }
    7 -> {
      val timePickerState = first as TimePickerState
      val vm = second as NotificationViewModel
      val showManualTimePicker = third as MutableState<Boolean>
      // Converts the picked time to minutes since midnight. For example, 7:30 gives 7 * 60 + 30 =
      // 450, which the launched block receives as a Long.
      val totalMinutes = timePickerState.hour * 60 + timePickerState.minute
      vm.viewModelScope.launch(
        block = NotificationLaunchBlock(vm, totalMinutes.toLong(), null, 0)
      )
      // The picker closes right away, without waiting for the launched coroutine.
      showManualTimePicker.value = false
      Unit
    }
    8 -> {
      val vm = first as CreateRuleViewModel
      val showCreateDialog = second as MutableState<Boolean>
      val editingRule = third as MutableState<Any?>
      showCreateDialog.value = false
      editingRule.value = null
      // The loop retries until no other writer changed uiState between the read and compareAndSet,
      // so only errorMessage is cleared and any concurrent change is kept.
      do {
        val current = vm.uiState.value
      } while (!vm.uiState.compareAndSet(current, current.copy(errorMessage = null)))
      Unit
    }
    9 -> {
      val rule = first as TransactionRule
      val editingRule = second as MutableState<Any?>
      val showEditRuleDialog = third as MutableState<Boolean>
      // Stores the rule to edit and opens the edit dialog.
      editingRule.value = rule
      showEditRuleDialog.value = true
      Unit
    }
    10 -> {
      val importAppName = first as MutableState<UnrecognizedSmsEntity?>
      val vm = second as app.ui.compose3.UnrecognizedSmsViewModel
      val showSaveAppDialog = third as MutableState<Boolean>
      // A save is launched only when a record is pending. When the value is null, the dialog still
      // closes and nothing is launched.
      importAppName.value?.let { record ->
        vm.viewModelScope.launch(
          block = UnrecognizedSmsAction(vm, record, null)
        )
      }
      showSaveAppDialog.value = false
      // The state is cleared after the launch has already received the record, so the coroutine
      // keeps its own reference.
      importAppName.value = null
      Unit
    }
    11 -> {
      val vm = first as TransactionViewModel
      val note = second as String
      val onMore = third as (Any?) -> Any?
      do {
        val previous = vm.uiState.value
      } while (!vm.uiState.compareAndSet(previous, previous.copy(editableTransaction = previous.editableTransaction?.copy(billingCycle = note))))
      // The callback receives false once the state update has succeeded.
      onMore.invoke(false)
      Unit
    }
    12 -> {
      val activeFilter = first as State<*>
      val nav = second as TransactionFilterActions
      val innerOnBack = third as () -> Any?
      if (isFilterActive(activeFilter)) {
        nav.clearFilters()
      } else {
        innerOnBack.invoke()
      }
      Unit
    }
    13 -> {
      val nav = first as TransactionFilterActions
      val filter = second as app.transactions.FilterState
      val showFilters = third as MutableState<Boolean>
      nav.applyFilter(filter)
      showFilters.value = false
      Unit
    }
    14 -> {
      val it = first as View
      val vm = second as AnimatedScopeHost
      val nav = third as app.navigation2.NavigationItem
      it.performHapticFeedback(1)
      // Navigates to the item's route through the captured host and passes TaggedBuilderLambda(24)
      // as the extra argument.
      navigateTo(vm, nav.route, TaggedBuilderLambda(24))
      Unit
    }
    15 -> {
      val onLoadModel = first as (Any?) -> Any?
      val model = second as String
      val onDone = third as () -> Any?
      onLoadModel.invoke(model)
      onDone.invoke()
      Unit
    }
    16 -> {
      val vm = first as AccountsViewModel
      val type = second as app.accounts.AccountType
      val showAddAccountDialog = third as MutableState<Boolean>
      do {
        val current = vm.accountForm.value
      } while (!vm.accountForm.compareAndSet(current, current.copy(accountType = type)))
      showAddAccountDialog.value = false
      Unit
    }
    17 -> {
      val onSaved = third as () -> Any?
      val vm = second as AccountsViewModel
      val formState = first as State<*>
      val state = vm.accountForm.value
      // Only a valid form is saved. BigDecimal(String) throws NumberFormatException for text that
      // is not a decimal number, such as an empty balance.
      if (state.isValid) {
        val balance = BigDecimal(state.balance)
        val isCredit = state.accountType == app.accounts.AccountType.CREDIT
        val creditLimit = state.creditLimit
        // A credit limit is only taken for credit accounts with a non-blank limit.
        val safeLimit = if (isCredit && creditLimit.isNotBlank()) BigDecimal(creditLimit) else null
        val safeType = state.accountType
        val safeName = state.bankName
        val safeLast4 = state.icon
        // Two of the arguments are fixed string literals. The two Boolean flags come from the
        // account type: CREDIT gives true, false, and WALLET gives false, true.
        vm.addAccount(state.color, safeName, safeLast4, "#33B5E5", "INR", balance, safeLimit, safeType == app.accounts.AccountType.CREDIT, safeType == app.accounts.AccountType.WALLET)
        // Resets the form to its defaults once addAccount returns.
        vm.accountForm.value = AccountFormState()
      }
      // Whether onSaved runs depends on formState read at this point, after the reset, not on
      // whether the save branch ran.
      if ((formState.value as AccountFormState).errorMessage == null) {
        onSaved.invoke()
      }
      Unit
    }
    18 -> {
      val onCardDelete = first as (Any?) -> Any?
      val card = second as CardEntity
      val showDeleteDialog = third as MutableState<Boolean>
      // The dialog closes before the delete callback receives the card id.
      showDeleteDialog.value = false
      onCardDelete.invoke(card.id)
      Unit
    }
    19 -> {
      val vm = first as AddViewModel
      val note = second as String
      val onDismaissNote = third as MutableState<Boolean>
      do {
        val current = vm.recurrenceState.value
      } while (!vm.recurrenceState.compareAndSet(current, current.copy(billingCycle = note, billingCycleError = null)))
      onDismaissNote.value = false
      Unit
    }
    20 -> {
      val vm = first as AddViewModel
      val timePickerState = second as TimePickerState
      val showTimePicker = third as MutableState<Boolean>
      val hour = timePickerState.hour
      val minute = timePickerState.minute
      // Keeps the current date and replaces only the time of day, with seconds set to zero. For
      // example, a 9:05 pick gives that same date at 09:05:00. The date is read once, before the
      // retry loop.
      val time = vm.formState.value.dateTime.toLocalDate().atTime(hour, minute)
      do {
        val current = vm.formState.value
      } while (!vm.formState.compareAndSet(current, current.copy(dateTime = time)))
      showTimePicker.value = false
      Unit
    }
    21 -> {
      val tempPeriod = second as MutableState<app.analytics.AnalyticsPeriod>
      val period = first as app.analytics.AnalyticsPeriod
      val showPanelSheet = third as MutableState<Boolean>
      // Stores the picked period and closes the sheet.
      tempPeriod.value = period
      showPanelSheet.value = false
      Unit
    }
    22 -> {
      val vm = first as BudgetStore
      val onBack = second as () -> Any?
      val showAddSheet = third as MutableState<Boolean>
      showAddSheet.value = false
      // The sheet is hidden first, then submit runs, then onBack.
      vm.submit()
      onBack.invoke()
      Unit
    }
    23 -> {
      val budgetWithSpending = first as BudgetWithSpending?
      val vm = second as BudgetStore
      val showEditSheet = third as MutableState<Boolean>
      // Nothing happens if budgetWithSpending or its budget is null. Otherwise the edit task is
      // launched and then the sheet is shown.
      budgetWithSpending?.budget?.let { budget ->
        vm.viewModelScope.launch(
          block = BudgetEditTask(vm, budget, null, 0)
        )
        showEditSheet.value = true
      }
      Unit
    }
    24 -> {
      val editingCategoryName = first as EditCategoryLimit
      val editAmount = second as MutableState<String>
      val showEditSheet = third as MutableState<Boolean>
      // The edit field is prefilled with categoryName before setShowEditSheet is called with true.
      editAmount.value = editingCategoryName.categoryName
      setShowEditSheet(showEditSheet, true)
      Unit
    }
    25 -> {
      // The callback is nullable. When it is absent, only the editing flag is cleared.
      val onCatSet = first as ((Any?) -> Any?)?
      val data = second as SubcategoryEntity
      val editingSubcat = third as MutableState<Boolean>
      onCatSet?.invoke(data.id)
      editingSubcat.value = false
      Unit
    }
    26 -> {
      val vm = first as ChatViewModel
      val focus = second as FocusRequester
      val textFieldValue = third as MutableState<String>
      val msg = textFieldValue.value
      // Sends only non-blank text while no reply is loading. The field is cleared and refocused
      // either way, so blank or blocked input is dropped.
      if (!msg.isBlank() && vm.uiState.value.isLoading.not()) {
        vm.viewModelScope.launch(
          block = ActionCoroutine(vm, msg, null, 1)
        )
      }
      textFieldValue.value = ""
      focus.requestFocus()
      Unit
    }
    else -> {
      val kind = first as ModelKind
      val vm = second as ModelDownloadViewModel
      val select = third as MutableState<Boolean>
      // Picks the action by the enum constant's declaration position: ordinals 0, 2 and 4 launch
      // the download task, 1 launches another coroutine, 3 only sets select, and later ordinals do
      // nothing.
      when (kind.ordinal) {
        0, 2, 4 -> {
          vm.viewModelScope.launch(
            block = ModelDownloadTask(3, null, vm)
          )
        }
        1 -> {
          vm.viewModelScope.launch(
            block = ActionCoroutine(vm, null, 15)
          )
        }
        3 -> {
          select.value = true
        }
        else -> {}
      }
      Unit
    }
  }
}
