/*
 * Adapts bound member references to a single-argument function. The receiver held by
 * FunctionReferenceImpl and the argument are both cast according to caseValue and passed to the
 * matching update. Cases 0 to 8 forward to BudgetStore setters, case 9 forwards to j on a k1_2
 * receiver, and case 10 restarts a coroutine on AccountRepository. The remaining cases rewrite one
 * field of the profile's SmsSyncState inside a compare-and-set loop on uiState. Dispatch uses
 * caseValue alone, so a caseValue paired with the wrong receiver type fails with
 * ClassCastException when invoked.
 */
package budget.ui

import app.balance.AccountRepository
import android.net.Uri
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import com.mirelio.drarino.data.database.entity.BudgetPeriod
import com.mirelio.drarino.data.database.entity.BudgetTrackType
import com.mirelio.drarino.data.database.entity.BudgetType
import java.time.LocalDateTime
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import ui.profile.ProfileState
import ui.profile.ProfileViewModel
import ui.profile.SmsSyncState
import q9.k1_2
import app.drarino.coroutine.ActionCoroutine

class ViewModelFunctionAdapter(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseValue: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    (Any?) -> Any? {
    /**
     * Every branch returns Unit; the Any return type only matches the generic function type.
     */
    override fun invoke(p1: Any?): Any {
        val o = p1
        when (caseValue) {
            0 -> {
                (this.receiver as BudgetStore).updateName(o as String)
                return Unit
            }
            1 -> {
                (this.receiver as BudgetStore).updateLimitAmount(o as String)
                return Unit
            }
            2 -> {
                (this.receiver as BudgetStore).updateStartDate(o as LocalDateTime)
                return Unit
            }
            3 -> {
                (this.receiver as BudgetStore).updateEndDate(o as LocalDateTime)
                return Unit
            }
            4 -> {
                (this.receiver as BudgetStore).updatePeriod(o as BudgetPeriod)
                return Unit
            }
            5 -> {
                (this.receiver as BudgetStore).updateTrackType(o as BudgetTrackType)
                return Unit
            }
            6 -> {
                (this.receiver as BudgetStore).updateBudgetType(o as BudgetType)
                return Unit
            }
            7 -> {
                (this.receiver as BudgetStore).updateCategories(o as List<*>)
                return Unit
            }
            8 -> {
                (this.receiver as BudgetStore).updateDescription(o as String)
                return Unit
            }
            // The nullable cast lets a null Throwable through, and it is passed on to j as null.
            9 -> {
                (this.receiver as k1_2).j(o as Throwable?)
                return Unit
            }
            10 -> {
                // A non-List argument throws ClassCastException here, before the current job is
                // cancelled.
                val result = o as List<*>
                val receiver = this.receiver as AccountRepository
                // The previous job is cancelled before the new one starts, so only the latest list
                // is processed and rapid calls drop earlier work.
                receiver.updateJob?.cancel(null)
                receiver.updateJob =
                    receiver.viewModelScope.launch(
                        block = ActionCoroutine(receiver, result, null, 6),
                    )
                return Unit
            }
            11 -> {
                val it = o as String
                val state = this.receiver as ProfileViewModel
                val currentState = state.uiState
                // Retries until the state update is applied atomically.
                while (true) {
                    val current = currentState.value
                    val stateObj = current as ProfileState
                    // Only the SmsSyncState argument is built from the input. The other copyWith
                    // arguments are the same constants in all four profile cases, so these cases
                    // differ only in which copyOf slot receives the new value.
                    if (currentState.compareAndSet(
                            current,
                            ProfileState.copyWith(
                                stateObj,
                                null,
                                null,
                                0L,
                                null,
                                0,
                                null,
                                null,
                                null,
                                0,
                                false,
                                SmsSyncState.copyOf(stateObj.smsSyncState, it, null, 0L, null, 14),
                                4095,
                            ),
                        )
                    ) {
                        return Unit
                    }
                }
            }
            12 -> {
                // A null Uri passes the nullable cast and is written into the second SmsSyncState
                // slot.
                val uri = o as Uri?
                val currentStateFlow = (this.receiver as ProfileViewModel).uiState
                while (true) {
                    // If another writer changes uiState between this read and compareAndSet, the
                    // built copy is discarded and the loop rebuilds it from the new value. No
                    // concurrent update is overwritten.
                    val current = currentStateFlow.value
                    val profile = current as ProfileState
                    if (currentStateFlow.compareAndSet(
                            current,
                            ProfileState.copyWith(
                                profile,
                                null,
                                null,
                                0L,
                                null,
                                0,
                                null,
                                null,
                                null,
                                0,
                                false,
                                SmsSyncState.copyOf(profile.smsSyncState, null, uri, 0L, null, 13),
                                4095,
                            ),
                        )
                    ) {
                        return Unit
                    }
                }
            }
            13 -> {
                // Color.value is converted to Long before storing, so the third copyOf slot holds
                // the packed colour bits rather than a Color object.
                val unboxedColor = (o as Color).value.toLong()
                val flow = (this.receiver as ProfileViewModel).uiState
                while (true) {
                    val current = flow.value
                    val profile = current as ProfileState
                    if (flow.compareAndSet(
                            current,
                            ProfileState.copyWith(
                                profile,
                                null,
                                null,
                                0L,
                                null,
                                0,
                                null,
                                null,
                                null,
                                0,
                                false,
                                SmsSyncState.copyOf(profile.smsSyncState, null, null, unboxedColor, null, 11),
                                4095,
                            ),
                        )
                    ) {
                        return Unit
                    }
                }
            }
            else -> {
                // Any caseValue other than 0 through 13 ends up here and writes the Uri into the
                // fourth SmsSyncState slot.
                val uri = o as Uri?
                val state = (this.receiver as ProfileViewModel).uiState
                while (true) {
                    // The loop works as in the cases above: it retries from a fresh read until
                    // compareAndSet succeeds, then returns Unit.
                    val current = state.value
                    val profile = current as ProfileState
                    if (state.compareAndSet(
                            current,
                            ProfileState.copyWith(
                                profile,
                                null,
                                null,
                                0L,
                                null,
                                0,
                                null,
                                null,
                                null,
                                0,
                                false,
                                SmsSyncState.copyOf(profile.smsSyncState, null, null, 0L, uri, 7),
                                4095,
                            ),
                        )
                    ) {
                        return Unit
                    }
                }
            }
        }
    }
}
