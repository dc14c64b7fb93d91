/*
 * Packs several unrelated suspend effects into one callable object. The constructors store up to
 * five untyped slots plus an integer kind, and invoke casts those slots back to concrete types
 * according to kind. The secondary constructors fix the slot layout for kinds 1, 3, 4 and 7, while
 * the other kinds are built through the primary constructor. The effects are a snackbar with a
 * state reset, a back-gesture transition, an interceptor chain, a channel writer, an account
 * balance insert, a budget sheet reset, and JSON streaming.
 */
package app.ui.lambdas

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.accounts.AccountsViewModel
import app.backstack.BackStackEntry
import app.budgets.BudgetConfig
import budget.ui.BudgetStore
import app.intercept.InterceptorChain
import app.loader.LoadListener
import app.loader.Loader
import app.navigation.ComposeNavigator
import app.navigation.ComposeNavigatorTransition
import app.request.LoadRequest
import app.serialization.JsonStreamConverter
import app.size.TargetSize
import com.mirelio.drarino.data.database.entity.BudgetType
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.WriterScope
import java.math.BigDecimal
import java.nio.charset.Charset
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.job
import kotlinx.serialization.KSerializer

/**
 * Suspend block shared by several effects; [kind] selects which one runs.
 */
@OptIn(ExperimentalMaterial3Api::class, InternalCoroutinesApi::class)
class EffectLambda(
    private val subject: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * Slots are reordered here, with navigator going to first, progress to second, isAnimating to
     * third and backStack to fourth, matching the casts in branch 1.
     */
    constructor(
        navigator: ComposeNavigator,
        backStack: State<*>,
        progress: MutableFloatState,
        isAnimating: MutableState<*>,
    ) : this(null, navigator, progress, isAnimating, backStack, 1)

    /**
     * Items land in third and results in fourth, and branch 3 iterates only third.
     */
    constructor(items: List<*>, results: ArrayList<*>) : this(null, null, null, items, results, 3)

    constructor(block: suspend WriterScope.() -> Unit, channel: ByteChannel) :
        this(null, null, null, block, channel, 4)

    /**
     * Kind 7 has no branch of its own, so it runs the else branch, which casts value (stored in
     * second) to a Flow.
     */
    constructor(converter: JsonStreamConverter, value: Any?, serializer: KSerializer<*>, charset: Charset) :
        this(null, converter, value, serializer, charset, 7)

    /**
     * What receiver holds depends on kind: a Flow for 1, a CoroutineScope for 4, a
     * ByteWriteChannel for the else branch, and for 3 it is handed back unchanged.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                val host = subject as SnackbarHostState
                val message = first as String
                // The Review action is offered only when the state held in fourth reports new
                // accounts; otherwise showSnackbar gets a null action label.
                val action = if ((fourth as State<*>).value.let { (it as DataPrivacyUiState).hasNewAccountsCreated })
                    "Review" else null
                val r = host.showSnackbar(message, action, withDismissAction = true)
                // The callback in second runs only when the action is tapped; a dismissal or a
                // timeout skips it.
                if (r == SnackbarResult.ActionPerformed) (second as () -> Unit).invoke()
                (third as DataManagementViewModel).let { vm ->
                    var old: DataPrivacyUiState
                    // This loop rereads the state and retries until compareAndSet succeeds, so
                    // only snackbarMessage is cleared and concurrent changes to other fields are
                    // kept.
                    do { old = vm.uiState.value }
                    while (!vm.uiState.compareAndSet(old, old.copy(snackbarMessage = null)))
                }
            }
            1 -> {
                val flow = receiver as Flow<*>
                val backStack = fourth as State<List<BackStackEntry>>
                val isAnimating = third as MutableState<Boolean>
                val progressState = second as MutableFloatState
                val navigator = first as ComposeNavigator
                var mostRecent: BackStackEntry? = null
                // A pop needs at least two entries: the top entry leaving and the one beneath it
                // being revealed. With size 3, for example, entries at index 2 and index 1 are
                // prepared.
                if (backStack.value.size > 1) {
                    progressState.floatValue = 0f
                    mostRecent = backStack.value.lastOrNull()
                    navigator.prepareTransition(mostRecent!!)
                    navigator.prepareTransition(backStack.value[backStack.value.size - 2])
                }
                try {
                    val transition = ComposeNavigatorTransition(backStack, isAnimating, progressState, 0)
                    // collect suspends until the flow completes, and only normal completion leads
                    // to the pop below.
                    flow.collect(transition)
                    if (backStack.value.size > 1) {
                        isAnimating.value = false
                        // The entry popped is the one captured before collecting, not whatever is
                        // on top now.
                        navigator.pop(mostRecent!!, false)
                    }
                } catch (e: CancellationException) {
                    // On cancellation only the animation flag is reset; nothing is popped and
                    // progress keeps its last value.
                    if (backStack.value.size > 1) isAnimating.value = false
                }
            }
            2 -> {
                val request = subject as LoadRequest
                // The chain starts at interceptor index 0 with the request as both the initial and
                // current request, and its boolean is true exactly when fourth is non-null.
                val chain = InterceptorChain(
                    request,
                    (first as Loader).components.interceptors,
                    0,
                    request,
                    second as TargetSize,
                    third as LoadListener,
                    fourth != null,
                )
                // The chain's result is returned directly instead of the trailing Unit.
                return chain.proceed()
            }
            3 -> {
                for (item in third as List<*>) {
                    // The element type is never instantiated, so any element fails here.
                    if (item != null) throw ClassCastException()
                    throw NullPointerException()
                }
                return receiver
            }
            4 -> {
                val scope = receiver as CoroutineScope
                val block = third as suspend WriterScope.() -> Unit
                val channel = fourth as ByteChannel
                // The nested Job is a child of the receiver scope's job, so the block's work is
                // cancelled along with that scope.
                val nested = Job(scope.coroutineContext.job)
                try {
                    block(WriterScope(channel, scope.coroutineContext + nested))
                    nested.complete()
                    // Even after the block returns normally, a cancelled parent cancels the
                    // channel with the parent's cause rather than letting it close normally.
                    if (scope.coroutineContext.job.isCancelled) {
                        channel.cancel(scope.coroutineContext.job.getCancellationException())
                    }
                } catch (cause: Throwable) {
                    // A failure cancels both the nested job and the channel with the same cause.
                    nested.cancel("Exception thrown while writing to channel", cause)
                    channel.cancel(cause)
                } finally {
                    // The channel is closed only after the nested job has finished, and any
                    // failure from flushAndClose is discarded.
                    nested.join()
                    runCatching { channel.flushAndClose() }
                }
            }
            5 -> {
                val repo = (subject as AccountsViewModel).repository
                val ts = java.time.LocalDateTime.now()
                // Balance and initial balance come from separate slots; the row is marked as
                // initial setup and stamped with the current local time.
                val entity = com.mirelio.drarino.data.database.entity.AccountBalanceEntity(
                    bankName = first as String,
                    accountMask = second as String,
                    balance = third as BigDecimal,
                    timestamp = ts,
                    initialBalance = fourth as BigDecimal,
                    isInitialSetup = true,
                    colorHex = "#E91E63",
                )
                repo.accountBalanceDao.insertBalance(entity)
            }
            6 -> {
                val store = first as BudgetStore
                (subject as SheetState).hide()
                val ts2 = java.time.LocalDateTime.now()
                // The period runs from now to one month later minus one day, so a start on the
                // 10th ends on the 9th of the next month.
                store.formState.value = BudgetConfig(
                    year = ts2.year, month = ts2.monthValue,
                    startDate = ts2, endDate = ts2.plusMonths(1).minusDays(1),
                    currency = "INR",
                )
                // Once the type is set, the flag in third is turned off and the one in fourth
                // turned on.
                store.setBudgetType(second as BudgetType)
                (third as MutableState<Boolean>).value = false
                (fourth as MutableState<Boolean>).value = true
            }
            else -> {
                // This branch serves kind 7 and any kind not listed above, writing the serialized
                // flow into the receiver channel.
                val stream = receiver as ByteWriteChannel
                val transferFn = first as JsonStreamConverter
                val flow = second as Flow<*>
                val codec = third as KSerializer<Any?>
                val arr = fourth as Charset
                transferFn.serialize(flow, codec, arr, stream)
            }
        }
        // Kinds 0, 1, 4, 5, 6 and the else branch all end here.
        return Unit
    }
}
