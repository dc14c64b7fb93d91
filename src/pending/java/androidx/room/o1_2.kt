/*
 * Runs one of sixteen suspend bodies, plus a fallback, chosen by an integer case index, each
 * against a single captured object. It is cast to the type its case expects. Most cases drive UI
 * or animation state: hiding a sheet, resetting a swipe box, animating a value or marking frames.
 * Others collect flows, await a deferred value, update view-model state from stored data, or fill
 * a copy channel's buffer up to a byte threshold and close it when the source ends.
 */
package androidx.room

import addscreen.AddViewModel
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.withFrameNanos
import app.graphics.FrameLoop
import app.graphics.FrameLoopHost
import app.graphics.SubscriptionCollector
import app.network.copy.ChannelCopyJob
import app.notifications.NotificationScheduler
import app.overlay.OverlayState
import app.overlay.OverlayStateHolder
import app.transactions.TransactionFilterActions
import app.ui.composables.DerivedFlow
import app.ui.composables.SubscriptionHost
import blur.effects.AnimatableHolder
import com.mirelio.drarino.MainActivity
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import io.ktor.utils.io.i0
import io.ktor.utils.io.t_2
import java.io.EOFException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update

/**
 * Suspend block shared by several coroutine launches; [caseIndex] selects which body runs
 * against the [captured] object.
 */
@OptIn(ExperimentalMaterial3Api::class)
class o1_2(
    private val captured: Any?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Any? {

    // Only used by case 9: the number of buffered bytes to wait for.
    private var minSize: Int = 0

    /**
     * Fixes the case to 9 so that minSize is set; building case 9 through the primary constructor
     * leaves minSize at 0, and the read loop then never runs.
     */
    constructor(channel: ChannelCopyJob, minSize: Int) : this(channel, 9) {
        this.minSize = minSize
    }

    /**
     * A captured object of the wrong type for its case throws ClassCastException. Every case
     * returns Unit except 8 and 11, which return the value of the call they make.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (caseIndex) {
            0 -> {
                (captured as x1_2).f()
                Unit
            }
            1 -> {
                (captured as MainActivity).notificationScheduler.scheduleNotifications()
                Unit
            }
            2 -> {
                // Suspends until the next frame and passes that frame's time to a FrameLoop built
                // from the host.
                withFrameNanos(FrameLoop(captured as FrameLoopHost))
                Unit
            }
            3 -> {
                val holder = captured as OverlayStateHolder
                val settings = holder.preferencesRepository.userPreferences.first()
                val current = holder.state.value
                // Waits for the first preferences emission, then keeps isEnabled and bounds and
                // sets the middle field to the inverse of developer mode.
                holder.state.value = OverlayState(current.isEnabled, !settings.isDeveloperModeEnabled, current.bounds)
                Unit
            }
            4 -> {
                (captured as SheetState).hide()
                Unit
            }
            5 -> {
                val state = captured as SwipeToDismissBoxState
                if (state.currentValue != SwipeToDismissBoxValue.Settled) {
                    state.reset()
                }
                Unit
            }
            6 -> {
                val host = captured as SubscriptionHost
                // Suspends for as long as the subscriptions flow keeps emitting.
                host.viewModel.repository.getActiveSubscriptions().collect(SubscriptionCollector(host, 2))
                Unit
            }
            7 -> {
                val viewModel = captured as TransactionFilterActions
                val selectedIds = viewModel.selectedIds.value
                if (selectedIds.isEmpty()) {
                    return Unit
                }
                // Only ids present in the current list are kept: selectedIds {2, 5} with
                // transactions 1, 2, 3 gives [2], and 5 is dropped.
                val selected = viewModel.uiState.value.transactions.filter { selectedIds.contains(it.id) }
                // Keep the removed rows before soft-deleting them
                viewModel.deletedTransactions.value = selected
                viewModel.repository.transactionDao.softDeleteTransactions(selected.map { it.id })
                // Selection is cleared only after the DAO call returns, so if the soft delete
                // throws, the selection stays as it was.
                viewModel.selectedIds.value = emptySet()
                viewModel.isSelectionMode.value = false
                Unit
            }
            8 -> (captured as t_2).d(1)
            9 -> {
                val channel = captured as ChannelCopyJob
                val source = channel.source
                val buffer = channel.buffer
                var result = 0L
                // Read until enough bytes are buffered or the source is exhausted
                while (v0_2.N(buffer) < minSize && result >= 0L) {
                    result = try {
                        source.read(buffer, Long.MAX_VALUE)
                    } catch (e: EOFException) {
                        -1L
                    }
                }
                // Reached only when the source ended, either by a -1 read or an EOFException, and
                // not when the threshold was met.
                if (result == -1L) {
                    source.close()
                    channel.job.complete()
                    channel.closeState = i0(null)
                }
                Unit
            }
            10 -> {
                (captured as ShopHost).events.take(2).collect()
                Unit
            }
            11 -> (captured as Deferred<*>).await()
            12 -> {
                (captured as AnimatableHolder).animatable.stop()
                Unit
            }
            13 -> {
                try {
                    (captured as NotificationScheduler).scheduleNotifications()
                } catch (e: Exception) {
                }
                Unit
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val animatable = captured as Animatable<Float, AnimationVector1D>
                // Suspends until the value reaches 1.0 over 1500 ms, or until the animation is
                // cancelled.
                animatable.animateTo(
                    1.0f,
                    tween(durationMillis = 1500, easing = CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f))
                )
                Unit
            }
            15 -> {
                val viewModel = captured as AddViewModel
                val accounts = DerivedFlow(viewModel.accounts, 13).first() as List<*>
                val mainAccountKey = viewModel.prefs.getString("main_account", null)
                // The stored key has the form bank name, underscore, last four digits. For
                // example, bankName "North" with accountLast4 "4821" matches "North_4821". A
                // missing preference or no match leaves both states unchanged.
                if (mainAccountKey != null) {
                    val mainAccount = accounts.firstOrNull { account ->
                        account as AccountBalanceEntity
                        "${account.bankName}_${account.accountLast4}" == mainAccountKey
                    } as AccountBalanceEntity?
                    if (mainAccount != null) {
                        // uiState and formState both receive the same account and its currency.
                        viewModel.uiState.update {
                            it.copy(selectedAccount = mainAccount, currency = mainAccount.currency)
                        }
                        viewModel.formState.update {
                            it.copy(selectedAccount = mainAccount, currency = mainAccount.currency)
                        }
                    }
                }
                Unit
            }
            else -> {
                (captured as Flow<*>).collect()
                Unit
            }
        }
    }
}
