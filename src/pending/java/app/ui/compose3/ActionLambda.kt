/*
 * Packs one of many UI and network actions into a no-argument function object. The kind value
 * selects the branch and fixes how target and argument are cast, so each kind must be paired with
 * matching types or invoke throws ClassCastException. Most branches forward the argument to a view
 * model, callback or MutableState. Kind 0 and the fallback launch coroutines in a view model's
 * scope, kind 6 navigates, and kind 14 reads an HTTP/2 frame reader until its stream ends.
 */
package app.ui.compose3

import android.net.Uri
import androidx.compose.foundation.gestures.g_2
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.accounts.CurrencySettings
import app.budgets.BudgetItem
import app.data.Entry
import app.model.TransactionFilter
import app.navigation2.Navigator
import app.navigation.NavigationActions
import app.net.NetUtil
import app.net.http2.FrameReader
import app.net.http2.Http2Session
import app.ui.components.LaunchTask
import app.ui.entries.EntriesViewModel
import app.ui.filters.PeriodFilterViewModel
import app.ui.model.SelectableItem
import app.ui.options.DisplayOption
import app.ui.subscriptions.SubscriptionsViewModel
import app.ui.transactions.TransactionsViewModel
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import com.mirelio.drarino.data.database.entity.SubscriptionEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.UnrecognizedSmsEntity
import com.mirelio.drarino.presentation.navigation.TransactionDetail
import java.io.IOException
import kotlinx.coroutines.launch

class ActionLambda(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : () -> Unit {
    /**
     * Builds kind 14 with the reader as target and the session as argument, which is the reverse
     * of this constructor's parameter order.
     */
    constructor(session: Http2Session, reader: FrameReader) : this(14, reader, session)

    override operator fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = target as UnrecognizedSmsViewModel
                val message = argument as UnrecognizedSmsEntity
                // The job runs asynchronously in the view model's scope, so invoke returns before
                // the job finishes, and the job is cancelled together with that scope.
                viewModel.viewModelScope.launch(block = UnrecognizedSmsJob(message, viewModel, null))
            }
            1 -> { (argument as MutableState<Any?>).value = target as SubscriptionEntity }
            2 -> { (target as SubscriptionsViewModel).onSubscriptionClick(argument as SubscriptionEntity) }
            3 -> { (target as TransactionsViewModel).applyFilter(argument as TransactionFilter) }
            4 -> { (target as TransactionsViewModel).requestState((argument as TransactionEntity).id) }
            5 -> { (target as (AccountBalanceEntity) -> Any?).invoke(argument as AccountBalanceEntity) }
            6 -> {
                val navigator = target as Navigator
                val transaction = argument as TransactionEntity
                // The detail destination carries the transaction id twice: once as it is, and once
                // passed with the "transaction_" prefix to a helper whose result becomes the
                // second field.
                NavigationActions.navigate(navigator, TransactionDetail(transaction.id, g_2.n(transaction.id, "transaction_")))
            }
            7 -> { (target as (CurrencySettings) -> Any?).invoke(argument as CurrencySettings) }
            8 -> { (argument as MutableState<Any?>).value = (target as AccountBalanceEntity).id }
            9 -> { (target as MutableState<Any?>).value = null; (argument as MutableState<Any?>).value = "" }
            10 -> {
                val itemsState = argument as MutableState<List<SelectableItem>>
                // indexOf matches by equals and returns the first hit. With items [a, b, c] and
                // target b, only index 1 stays selected. A target not in the list gives -1, which
                // clears every selection.
                val selectedIndex = itemsState.value.indexOf(target as SelectableItem)
                itemsState.value = itemsState.value.mapIndexed { index, item -> item.copy(isSelected = index == selectedIndex) }
            }
            11 -> {
                val viewModel = target as PeriodFilterViewModel
                val filter = argument as TransactionFilter
                viewModel.selectedFilter.value = filter
            }
            12 -> {
                val onClick = target as (Any?, Any?) -> Any?
                val item = argument as BudgetItem
                // For a budget id of 7, the callback receives 7 and "budget_card_7".
                onClick(item.budget.id, "budget_card_" + item.budget.id)
            }
            13 -> { (target as (SubcategoryEntity) -> Any?).invoke(argument as SubcategoryEntity) }
            14 -> {
                val session = argument as Http2Session
                val reader = target as FrameReader
                // Reads frames until the stream ends, then closes the session with a status matching the outcome.
                try {
                    // The first frame is read with true and must arrive; if it does not, the
                    // missing preface is reported as an IOException and handled by the catch
                    // below.
                    if (!reader.nextFrame(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }
                    while (reader.nextFrame(false, this)) {}
                } catch (e: IOException) {
                    // I/O failures close the session with this status pair and the exception,
                    // close the reader, and end invoke without rethrowing.
                    session.close(2, 2, e)
                    NetUtil.closeQuietly(reader)
                    return
                } catch (t: Throwable) {
                    // Any other throwable gets a different status pair with no cause. The reader
                    // is still closed, and the error then propagates to the caller.
                    session.close(3, 3, null)
                    NetUtil.closeQuietly(reader)
                    throw t
                }
                // Reached only when the loop ends normally because nextFrame returned false.
                session.close(1, 9, null)
                NetUtil.closeQuietly(reader)
            }
            15 -> { (target as (Uri) -> Any?).invoke(argument as Uri) }
            16 -> { (argument as MutableState<Any?>).value = target as DisplayOption }
            else -> {
                val viewModel = target as EntriesViewModel
                val entry = argument as Entry
                // Same scoped launch as kind 0, here through LaunchTask with the view model and
                // the entry.
                viewModel.viewModelScope.launch(block = LaunchTask(viewModel, entry, null, 17))
            }
        }
    }
}
