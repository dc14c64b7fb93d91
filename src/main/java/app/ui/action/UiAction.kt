/*
 * Dispatches on an integer kind, casting first and second to whatever that case expects and
 * running one small UI step. Most cases pass an id or value to a callback, set a Compose state, or
 * call a view model. Case 0 is the body that ImageDecoderTask.decode runs inside runInterruptible.
 * Only cases 0, 10 and 20 return a value; the rest return Unit. If the arguments have the wrong
 * types for the kind, the cast throws ClassCastException.
 */
package app.ui.action

import android.app.Activity
import android.content.Context
import android.widget.Toast

import androidx.compose.material3.DateRangePickerState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController

import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.BudgetEntity
import com.mirelio.drarino.data.database.entity.BudgetPeriod
import com.mirelio.drarino.data.database.entity.CardEntity
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType

import java.time.LocalDate

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import app.navigation2.Navigator

import budget.ui.EditCategoryLimit

import app.repository.BudgetWithSpending

import app.balance.AccountRepository

import addscreen.AddViewModel

import app.drarino.coroutine.CategoryViewModel
import app.drarino.coroutine.IconItem

import app.chat.ChatStateCollector
import app.chat.ChatViewModel

import applock.AppLockViewModel
import applock.showBiometricPrompt

/** A small UI callback whose work is chosen by [kind]; [first] and [second] are its arguments. */
class UiAction : () -> Any? {
    /**
     * Values 0 to 20 each have their own branch; any other value falls through to the biometric
     * prompt branch.
     */
    val kind: Int
    val first: Any?
    val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            // The returned Drawable goes back to ImageDecoderTask.decode, and decodeDrawable
            // records in the shared BooleanRef whether the image was sampled.
            0 -> return ImageDecoderTask.decodeDrawable(first as ImageDecoderTask, second as Ref.BooleanRef)
            1 -> {
                // The state is set to false before the repository is made visible.
                val repository = first as AccountRepository
                (second as MutableState<Any?>).value = false
                repository.setVisible(true)
            }
            2 -> {
                val action = first as () -> Any?
                val host = second as NavHostController
                // The action runs while the current destination is still on the back stack;
                // navigation back happens afterwards.
                action()
                Navigator.navigateBack(host)
            }
            3 -> {
                (first as (Any?) -> Any?).invoke((second as BudgetEntity).id)
            }
            // Only the first element of the list is used, and an empty list throws
            // NoSuchElementException.
            4 -> {
                (first as (Any?) -> Any?).invoke(((second as List<*>).first() as BudgetWithSpending).budget.id)
            }
            5 -> {
                (first as (Any?) -> Any?).invoke((second as BudgetWithSpending).budget.id)
            }
            6 -> {
                val state = first as DateRangePickerState
                val onRangeSelected = second as (Any?, Any?) -> Any?
                val selectedStartDateMillis = state.selectedStartDateMillis
                val selectedEndDateMillis = state.selectedEndDateMillis
                // If either end of the range is unselected, nothing is reported.
                if (selectedStartDateMillis != null && selectedEndDateMillis != null) {
                    // Millis since the epoch to whole days.
                    val startDate = LocalDate.ofEpochDay(selectedStartDateMillis / 86400000L)
                    // The division truncates. For example, 1_700_000_000_000 ms / 86_400_000 =
                    // 19675, which is the day 2023-11-14 in UTC.
                    val endDate = LocalDate.ofEpochDay(selectedEndDateMillis / 86400000L)
                    // A range whose start is after its end is dropped, while a single-day range
                    // with equal dates is reported.
                    if (startDate <= endDate) {
                        onRangeSelected(startDate, endDate)
                    }
                }
            }
            7 -> {
                val manager = first as ClipboardManager
                val text = second as String
                manager.setText(AnnotatedString(text))
            }
            8 -> {
                (first as (Any?) -> Any?).invoke((second as CardEntity).id)
            }
            9 -> {
                val entity = first as AccountBalanceEntity
                (second as MutableState<Any?>).value = entity.accountLast4
            }
            // Returns the first MatchResult, or null when nothing matches.
            10 -> return (first as Regex).find(second as CharSequence)
            11 -> {
                val viewModel = first as AddViewModel
                val type = second as TransactionType
                val state = viewModel.transactionState
                // Every named type maps to a non-blank category. Only the else branch keeps the
                // current one, which is therefore the only way categoryError can be set.
                val category = when (type) {
                    TransactionType.INCOME -> "Income"
                    TransactionType.EXPENSE -> "Miscellaneous"
                    TransactionType.INVESTMENT -> "Investment"
                    TransactionType.CREDIT -> "Shopping"
                    TransactionType.TRANSFER -> "Self Transfer"
                    else -> state.value.category
                }
                // This is a compare-and-set retry loop. If another update lands between the read
                // and the set, the copy is rebuilt from the newer value, so concurrent changes to
                // other fields are kept.
                do {
                    val current = state.value
                    val updated = current.copy(
                        transactionType = type,
                        category = category,
                        subcategory = null,
                        categoryError = if (category.isBlank()) "Category is required" else null,
                    )
                } while (!state.compareAndSet(current, updated))
                // Subcategories load only after the state already holds the new category.
                viewModel.loadSubcategories(category)
            }
            12 -> {
                (first as (Any?) -> Any?).invoke((second as EditCategoryLimit).categoryName)
            }
            13 -> {
                (first as (Any?) -> Any?).invoke(second as BudgetPeriod)
            }
            14 -> {
                val viewModel = first as CategoryViewModel
                (second as MutableState<Any?>).value = TextFieldValue("")
                viewModel.updateSearchQuery("")
            }
            15 -> {
                val viewModel = first as CategoryViewModel
                val category = (second as State<CategoryEntity?>).value
                // The !! throws NullPointerException if the state holds null.
                viewModel.requestDeleteCategory(category!!)
            }
            16 -> {
                (first as (Any?) -> Any?).invoke((second as IconItem).resourceId)
            }
            17 -> {
                val viewModel = first as ChatViewModel
                (second as MutableState<Any?>).value = false
                // The state is set to false before ChatStateCollector is launched in the view model's scope.
                viewModel.viewModelScope.launch { ChatStateCollector(variant = 2, viewModel = viewModel).invokeSuspend() }
            }
            18 -> {
                val onClick = first as (Any?, Any?) -> Any?
                val transaction = second as TransactionEntity
                // The id is sent together with a key built from it; id 42 gives "transaction_42".
                onClick(transaction.id, "transaction_" + transaction.id)
            }
            19 -> {
                val context = first as Context
                val lastBackPress = second as MutableLongState
                val currentTimeMillis = System.currentTimeMillis()
                // A second back press within two seconds closes the app.
                if (currentTimeMillis - lastBackPress.longValue < 2000L) {
                    (context as? Activity)?.finish()
                } else {
                    // Only a press that does not close the app restarts the two-second window.
                    lastBackPress.longValue = currentTimeMillis
                    Toast.makeText(context, "Press back again to close the app", Toast.LENGTH_SHORT).show()
                }
            }
            20 -> {
                val segments = first as ArrayList<*>
                val url = second as io.ktor.http.Url
                val urlString = url.toString()
                var path = ""
                // The list is only checked for emptiness; an empty list yields "".
                if (!segments.isEmpty()) {
                    // Skip the scheme and "://" before looking for the path.
                    val pathStart = urlString.indexOf('/', url.protocol.name.length + 3)
                    if (pathStart != -1) {
                        // Either a query or a fragment ends the path, so the example above gives
                        // "/a/b".
                        val pathEnd = urlString.indexOfAny(charArrayOf('?', '#'), pathStart)
                        path = if (pathEnd == -1) {
                            urlString.substring(pathStart)
                        } else {
                            urlString.substring(pathStart, pathEnd)
                        }
                    }
                }
                return path
            }
            else -> {
                // Reached for every kind outside 0 to 20.
                val context = first as Context
                val viewModel = second as AppLockViewModel
                if (context is FragmentActivity) {
                    // The error message is cleared before the prompt shows; a context that is not
                    // FragmentActivity does nothing.
                    viewModel.mutableUiState.update { it.copy(authenticationError = null) }
                    showBiometricPrompt(context, viewModel)
                }
            }
        }
        return Unit
    }
}
