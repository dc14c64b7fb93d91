/*
 * Renders the three bottom-sheet bodies of the transaction detail screen, chosen by caseIndex. All
 * three share the same view model, two read-only states and the selection state. Cases 0 and 1
 * open the account picker over the account list and the current balance; they differ in the sheet
 * title and in the selector passed to DashboardCollector. The else case opens the category picker
 * with an add-category callback and a dismiss callback. Each body runs only when shouldExecute
 * allows it and otherwise skips to its group end, and its callbacks are remembered so they keep
 * the same identity across recompositions.
 */
package app.transactions

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.text.input.internal.selection.j_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ui.components.showAccountPickerSheet
import app.ui.components.showCategoryPicker
import app.ui.composables.CurrencySelectLambda
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity

/**
 * Bottom sheet bodies of the transaction detail screen; [caseIndex] selects which sheet is shown.
 */
class TransactionSheetContent(val viewModel: TransactionViewModel, val transactions: State<*>, val accountBalance: State<*>, val selectedState: MutableState<*>, val caseIndex: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Any caseIndex other than 0 or 1 shows the category picker, and every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseIndex) {
        0 -> {
            p1 as ColumnScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                if (isTraceInProgress()) traceEventStart(-258284458, changed, -1, "com.mirelio.drarino.presentation.ui.features.transactions.TransactionDetailScreen.<anonymous> (TransactionDetailScreen.kt:513)")
                // Reading the State values here ties recomposition of this sheet to changes in
                // them. The list cast is unchecked, so elements are not verified until used, while
                // a null balance is allowed.
                val transactions = this.transactions.value as List<AccountBalanceEntity>
                val accountBalance = this.accountBalance.value as AccountBalanceEntity?
                val viewModelChanged = composer.changedInstance(viewModel)
                var onSelect = composer.rememberedValue()
                // The selection callback is rebuilt only when a different view model instance
                // arrives. Otherwise the picker gets the same lambda, which holds the
                // selectedState captured when it was built.
                if (viewModelChanged || onSelect === Composer.Companion.Empty) {
                    onSelect = DashboardCollector(viewModel, selectedState, 1)
                    composer.updateRememberedValue(onSelect)
                }
                // Passes no title, unlike case 1.
                showAccountPickerSheet(transactions, accountBalance, null, onSelect as (AccountBalanceEntity) -> Unit, false, composer, 0, 20)
                if (isTraceInProgress()) traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            p1 as ColumnScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                if (isTraceInProgress()) traceEventStart(668470295, changed, -1, "com.mirelio.drarino.presentation.ui.features.transactions.TransactionDetailScreen.<anonymous> (TransactionDetailScreen.kt:532)")
                val transactions = this.transactions.value as List<AccountBalanceEntity>
                val accountBalance = this.accountBalance.value as AccountBalanceEntity?
                val viewModelChanged = composer.changedInstance(viewModel)
                var onSelect = composer.rememberedValue()
                if (viewModelChanged || onSelect === Composer.Companion.Empty) {
                    // Selector 2 instead of 1 is the only difference between this callback and the
                    // one in case 0.
                    onSelect = DashboardCollector(viewModel, selectedState, 2)
                    composer.updateRememberedValue(onSelect)
                }
                // The same picker as case 0, but with the Select Target Account title and the
                // selector-2 callback.
                showAccountPickerSheet(transactions, accountBalance, "Select Target Account", onSelect as (AccountBalanceEntity) -> Unit, false, composer, 384, 16)
                if (isTraceInProgress()) traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            p1 as ColumnScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                if (isTraceInProgress()) traceEventStart(-1185039211, changed, -1, "com.mirelio.drarino.presentation.ui.features.transactions.TransactionDetailScreen.<anonymous> (TransactionDetailScreen.kt:491)")
                val transactions = this.transactions.value as List<*>
                // Here the second state must hold a non-null Map and the first a List; a null
                // accountBalance makes this cast throw.
                val accountBalance = this.accountBalance.value as Map<*, *>
                val viewModelChanged = composer.changedInstance(viewModel)
                var addCategoryValue = composer.rememberedValue()
                // Like the picker callbacks, the add-category callback is keyed on the view model
                // instance.
                if (viewModelChanged || addCategoryValue === Composer.Companion.Empty) {
                    addCategoryValue = j_2(10, viewModel, selectedState)
                    composer.updateRememberedValue(addCategoryValue)
                }
                val onAddCategory = addCategoryValue as Function2<*, *, *>
                var dismissValue = composer.rememberedValue()
                // The dismiss callback has no key, so it is built once and captures only
                // selectedState.
                if (dismissValue === Composer.Companion.Empty) {
                    dismissValue = CurrencySelectLambda(12, selectedState)
                    composer.updateRememberedValue(dismissValue)
                }
                showCategoryPicker(transactions, accountBalance, onAddCategory, dismissValue as () -> Unit, composer, 3072)
                if (isTraceInProgress()) traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
