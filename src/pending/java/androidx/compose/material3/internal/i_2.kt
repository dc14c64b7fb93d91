/*
 * Packs many unrelated UI actions into one zero-argument function object. An integer tag chosen at
 * construction picks the action, and four untyped slots carry the values that action needs, cast
 * back to concrete types only when invoke runs. The four constructors fill the same slots from
 * differently ordered parameters, so what each slot means depends on both the constructor and the
 * tag. The actions update Compose state after a menu or picker choice, launch coroutines on a
 * supplied scope or a view model's scope, forward analytics or form values to callbacks, and
 * advance an SMS onboarding flow by its current step.
 */
package androidx.compose.material3.internal

import android.content.Context
import android.os.Build
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.j_2
import androidx.compose.foundation.n_2
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.SheetState
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import androidx.room.o1_2
import androidx.work.ForegroundInfo
import androidx.work.WorkInfo
import androidx.work.impl.utils.WorkForegroundUpdater
import app.analytics.AnalyticsUiState
import app.analytics.CategoryData
import app.analytics.MerchantData
import app.budget.BudgetOperation
import app.drarino.coroutine.ActionCoroutine
import app.lambdas.SwitchLambda
import app.llm.TransactionSuspendLambda
import app.period.Period
import app.repository.BudgetWithSpending
import app.smsbalance.OnboardingUiState
import app.smsbalance.SmsScanViewModel
import budget.ui.BudgetStore
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.model.Currency
import com.mirelio.drarino.domain.model.rule.ActionType
import com.mirelio.drarino.domain.model.rule.TransactionField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.backhandler.FilePickerLauncherHost
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.UUID

/**
 * A callback shared by several screens; [b] selects which action [invoke] runs with the
 * captured values [h], [i], [j] and [k].
 */
class i_2 : () -> Any? {
    /**
     * Tags 0 through 13 each have their own branch in invoke; any other value runs the onboarding
     * branch.
     */
    @JvmField
    val b: Int

    /**
     * h, k, i and j accept values of any type and nothing checks them at construction. A slot
     * filled in the wrong order shows up only when invoke casts it, usually as a
     * ClassCastException.
     */
    @JvmField
    val h: Any?

    @JvmField
    val k: Any?

    @JvmField
    val i: Any?

    @JvmField
    val j: Any?

    constructor(
        subject: Any?,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        kind: Int,
    ) {
        // Branches 2 and 3 depend on this order: the chosen item is in h, k is the selected value,
        // i is the menu-open flag and j is the text to reset.
        b = kind
        h = subject
        k = firstState
        i = secondState
        j = thirdState
    }

    /**
     * Puts the action in h and the state in k, the layout read by branches such as 11, which
     * treats h as a click callback and k as a menu flag.
     */
    constructor(first: Any?, second: Any?, action: () -> Any?, state: State<*>, kind: Int) {
        b = kind
        i = first
        j = second
        h = action
        k = state
    }

    /**
     * Stores the arguments positionally, from first in h through fourth in k.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        b = kind
        h = first
        i = second
        j = third
        k = fourth
    }

    /**
     * The scope goes into j because branches 4, 5 and 8 read their CoroutineScope from j.
     */
    constructor(scope: CoroutineScope, first: Any?, second: Any?, third: Any?, kind: Int) {
        b = kind
        j = scope
        h = first
        i = second
        k = third
    }

    /**
     * Casts to parameterized types such as MutableState<Boolean> cannot check the type argument at
     * runtime, so the unchecked warning is silenced.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Branches 0 and 1 return their delegate's result; every other branch falls through to the
        // final return of Unit.
        when (this.b) {
            0 -> return BasicTooltipKt.a(h as () -> Any?, i as TooltipState, j as CoroutineScope, k as MutableState<*>)
            1 -> return WorkForegroundUpdater.a(h as WorkForegroundUpdater, i as UUID, j as ForegroundInfo, k as Context)
            2 -> {
                val actionType = h as ActionType
                val selectedActionType = k as MutableState<ActionType>
                val showActionMenu = i as MutableState<Boolean>
                val actionValue = j as MutableState<String>
                // The selection is recorded and the menu is closed in the same step.
                selectedActionType.value = actionType
                showActionMenu.value = false
                // Choosing BLOCK clears the entered value; any other action type keeps what was
                // already typed.
                if (actionType == ActionType.BLOCK) {
                    actionValue.value = ""
                }
            }

            3 -> {
                val field = h as TransactionField
                val type = k as MutableState<TransactionField?>
                val showTypeMenu = i as MutableState<Boolean>
                val filterValue = j as MutableState<String>
                // Unlike branch 2, changing the field always clears the filter value, whichever
                // field was chosen.
                type.value = field
                showTypeMenu.value = false
                filterValue.value = ""
            }

            4 -> {
                val scope = j as CoroutineScope
                val sheetState = h as SheetState
                val onCurrencySelected = i as (Currency) -> Any?
                val currency = k as Currency
                // invokeOnCompletion runs the second handler after the launched job ends, whether
                // the job completed, failed or was cancelled.
                scope.launch(block = o1_2(sheetState, null, 4) as suspend CoroutineScope.() -> Unit)
                    .invokeOnCompletion(n_2(sheetState, onCurrencySelected, currency, 15) as (Throwable?) -> Unit)
            }

            5 -> {
                val scope = j as CoroutineScope
                val items = i as List<*>
                val state = k as MutableState<*>
                // The returned Job is not kept, so nothing in this class can cancel the launched
                // work.
                scope.launch(block = TransactionSuspendLambda(h, items, state, null, 10) as suspend CoroutineScope.() -> Unit)
            }

            6 -> {
                val datePickerState = h as DatePickerState
                val onDateSelected = i as (LocalDateTime) -> Any?
                val dateTime = j as LocalDateTime
                val showDatePicker = k as MutableState<Boolean>
                // With no date selected, the callback is skipped but the picker is still hidden.
                val selectedDateMillis = datePickerState.selectedDateMillis
                if (selectedDateMillis != null) {
                    // The picked millis are read in the system default zone, and only year, month
                    // and day are replaced, so the hour and minute of dateTime survive. Setting
                    // the day last keeps clamping harmless: starting from day 31, withMonth to a
                    // 30-day month first clamps to 30, and then withDayOfMonth sets the picked
                    // day.
                    val date = Instant.ofEpochMilli(selectedDateMillis).atZone(ZoneId.systemDefault()).toLocalDate()
                    val updatedDateTime = dateTime.withYear(date.year).withMonth(date.monthValue).withDayOfMonth(date.dayOfMonth)
                    onDateSelected.invoke(updatedDateTime)
                }
                showDatePicker.value = false
            }

            7 -> {
                val onDateSelected = h as (LocalDateTime) -> Any?
                val dateTime = i as LocalDateTime
                val timePickerState = j as TimePickerState
                val showTimePicker = k as MutableState<Boolean>
                // Only hour and minute come from the picker; the date, seconds and nanoseconds of
                // dateTime are kept.
                onDateSelected.invoke(dateTime.withHour(timePickerState.hour).withMinute(timePickerState.minute))
                showTimePicker.value = false
            }

            8 -> {
                val scope = j as CoroutineScope
                val animatable = h as Animatable<*, *>
                val firstList = i as SnapshotStateList<*>
                val secondList = k as SnapshotStateList<*>
                scope.launch(block = TransactionSuspendLambda(animatable, firstList, secondList, null, 17) as suspend CoroutineScope.() -> Unit)
            }

            9 -> {
                val onSelect = h as (Any?, Any?, String, Any?) -> Any?
                val category = i as CategoryData
                val period = j as State<*>
                val uiState = k as State<*>
                // Both state values are read when the click happens, so the current period name
                // and currency are sent. Branch 10 mirrors this, passing the merchant name as the
                // second argument instead of a category name as the first.
                onSelect.invoke(category.name, null, (period.value as Period).name, (uiState.value as AnalyticsUiState).currency)
            }

            10 -> {
                val onSelect = h as (Any?, Any?, String, Any?) -> Any?
                val merchant = i as MerchantData
                val period = j as State<*>
                val uiState = k as State<*>
                onSelect.invoke(null, merchant.name, (period.value as Period).name, (uiState.value as AnalyticsUiState).currency)
            }

            11 -> {
                val budgetWithSpending: BudgetWithSpending? = i as BudgetWithSpending?
                val budgetStore: BudgetStore = j as BudgetStore
                val onClick: () -> Any? = h as () -> Any?
                val showMenu: MutableState<*> = k as MutableState<*>
                // Without a budget or an id, nothing is launched and the menu state is left
                // unchanged.
                val budgetId: Long? = budgetWithSpending?.budget?.id
                if (budgetId != null) {
                    val onComplete = j_2(budgetStore as Any, onClick as Any, showMenu as Any, 0x16)
                    val mapOperation = SwitchLambda(0x09)
                    // The work runs on the store's viewModelScope, so it is tied to that view
                    // model's lifetime rather than to the composition.
                    budgetStore.viewModelScope.launch(
                        block = BudgetOperation(budgetStore, budgetId, onComplete, mapOperation, null) as suspend CoroutineScope.() -> Unit
                    )
                }
            }

            12 -> {
                val onSubmit = h as (String, Int, String) -> Any?
                val firstValue = k as MutableState<*>
                val count = i as MutableIntState
                val secondValue = j as MutableState<*>
                // The values are read at submit time; both states must hold Strings or the casts
                // fail.
                onSubmit.invoke(firstValue.value as String, count.intValue, secondValue.value as String)
            }

            0x0D -> {
                var selectedKey: String? = h as String?
                val synced: Set<*> = i as Set<*>
                val accounts: List<*> = j as List<*>
                val onAddSnapshot = k as (AccountBalanceEntity) -> Any?
                if (selectedKey == null) {
                    selectedKey = synced.first() as String?
                }
                val selected: AccountBalanceEntity? = accounts.firstOrNull { item ->
                    val entity = item as AccountBalanceEntity
                    // Accounts are matched on bank name and last four digits joined by an
                    // underscore; for example, bank name Alpha with last4 1234 gives Alpha_1234.
                    // With no match, the callback is not called.
                    val key: String = entity.bankName + "_" + entity.accountLast4
                    key == selectedKey
                } as AccountBalanceEntity?
                selected?.let { onAddSnapshot.invoke(selected) }
            }

            else -> {
                val viewModel = i as SmsScanViewModel
                val uiStateFlow = viewModel.uiState
                val filePickerLauncher = j as FilePickerLauncherHost
                val startSelectiveSync = h as () -> Any?
                val uiState = k as State<*>
                // The step comes from the captured Compose State, while steps 2 and 6 read their
                // data from the view model's uiState at call time. Steps outside 1 to 6 do
                // nothing.
                val step = (uiState.value as OnboardingUiState).step
                when (step) {
                    1 -> viewModel.bumpSyncCount()
                    2 -> {
                        val syncState = (uiStateFlow.value as OnboardingUiState).syncState
                        viewModel.viewModelScope.launch(
                            block = ActionCoroutine(viewModel, syncState, null, 10) as suspend CoroutineScope.() -> Unit
                        )
                    }

                    3 -> {
                        // The SMS read and receive permissions are always requested.
                        // POST_NOTIFICATIONS is a runtime permission only from API 33, so it is
                        // added only there.
                        val permissions = arrayListOf("android.permission.READ_SMS", "android.permission.RECEIVE_SMS")
                        if (Build.VERSION.SDK_INT >= 33) {
                            permissions.add("android.permission.POST_NOTIFICATIONS")
                        }
                        filePickerLauncher.launch(permissions.toTypedArray())
                    }

                    4 -> {
                        val workInfo = (uiState.value as OnboardingUiState).workInfo
                        // A null workInfo counts as not succeeded and schedules a scan; a
                        // succeeded scan moves on through bumpSyncCount.
                        if (workInfo?.state == WorkInfo.State.SUCCEEDED) {
                            viewModel.bumpSyncCount()
                        } else {
                            viewModel.scheduleSmsScan()
                        }
                    }

                    5 -> {
                        // The balance sync is started before the selective-sync callback runs.
                        viewModel.startBalanceSync()
                        startSelectiveSync.invoke()
                    }

                    6 -> {
                        val currentState = uiStateFlow.value as OnboardingUiState
                        // The account is saved only when the bank name and account number are not
                        // blank and last4 has exactly four characters, so a three-digit last4 is
                        // silently ignored.
                        if (currentState.bankName.isNotBlank() && currentState.accountNumber.isNotBlank() && currentState.last4.length == 4) {
                            viewModel.viewModelScope.launch(
                                block = ActionCoroutine(viewModel, currentState, null, 9) as suspend CoroutineScope.() -> Unit
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
        return Unit
    }
}
