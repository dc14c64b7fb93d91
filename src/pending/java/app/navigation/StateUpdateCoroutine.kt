/*
 * A suspend lambda whose kind picks one effect body to run in a CoroutineScope. The bodies settle
 * dialog entries, launch snackbar messages, refill a menu list, rebuild account entries, mirror a
 * string into state, show a biometric prompt, consume an authentication success, and, for any
 * other kind, read JSON elements from a channel. holder, content and state mean something
 * different per kind, and the secondary constructors reorder their arguments so each lands in the
 * field its branch casts. Every kind returns Unit except the last, which returns its result.
 */
package app.navigation

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavBackStackEntry
import app.accounts.ManageAccountsUiState
import app.model.TransactionRecord
import applock.AppLockUiState
import applock.AppLockViewModel
import app.lock.showBiometricPrompt
import app.budget.AccountEntry
import app.ui.menu.MenuContent
import app.transactions.SnackbarMessageCoroutine
import app.util.ValueHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer

class StateUpdateCoroutine(
    val holder: Any?,
    val content: Any?,
    val state: Any?,
    val kind: Int
) : suspend (CoroutineScope) -> Any? {

    /**
     * Fixes kind 2, with the source list stored as content and the target list as state.
     */
    constructor(list: SnapshotStateList<*>, list1: List<*>) : this(null, list1, list, 2)

    /**
     * The State given third is stored as holder, where kinds 0, 4, 6 and 7 read it.
     */
    constructor(content: Any?, state: Any?, holder: State<*>, kind: Int) : this(holder, content, state, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                val entries = (holder as State<Set<NavBackStackEntry>>).value
                val navigator = content as DialogNavigator
                val list = state as SnapshotStateList<NavBackStackEntry>
                // Entries that left both the back stack and the visible list finish their transition
                for (entry in entries) {
                    if (!navigator.state.backStack.value.contains(entry) && !list.contains(entry)) {
                        navigator.state.c(entry)
                    }
                }
            }

            1 -> {
                // A null message launches nothing; otherwise the snackbar runs in the scope held
                // in content, not in this invocation's scope.
                val holder = holder as String?
                if (holder != null) {
                    (content as CoroutineScope).launch(
                        block = SnackbarMessageCoroutine(state as SnackbarHostState, holder, null, 0)
                    )
                }
            }

            2 -> {
                val content = content as List<*>
                val state = state as SnapshotStateList<*>
                // The target is emptied first, then MenuContent is launched in this invocation's
                // scope with both lists.
                state.clear()
                scope.launch(
                    block = MenuContent(content, state, null, 11)
                )
            }

            3 -> {
                val elements = holder as List<TransactionRecord>
                val mutableStateList = state as MutableState<List<AccountEntry>>
                // Captured before the state is replaced, since the index check below needs the old
                // length.
                val sizeBefore = mutableStateList.value.size
                mutableStateList.value =
                    if (mutableStateList.value.isNotEmpty()) {
                        // With 3 old entries and 5 records, indices 0–2 keep their id, alpha,
                        // offset and scale with the new record, 3–4 get fresh entries, and surplus
                        // old entries are dropped.
                        elements.mapIndexed { index, account ->
                            if (index < sizeBefore) {
                                val existing = mutableStateList.value[index]
                                AccountEntry(existing.id, account, existing.alpha, existing.offset, existing.scale)
                            } else {
                                AccountEntry(account)
                            }
                        }
                    } else {
                        // With no prior entries, every record gets a fresh entry.
                        elements.map { account ->
                            AccountEntry(account)
                        }
                    }
                (content as MutableList<*>).clear()
            }

            4 -> {
                // A null successMessage launches nothing.
                val message = (holder as State<ManageAccountsUiState>).value.successMessage
                message?.let {
                    (content as CoroutineScope).launch(
                        block = SnackbarMessageCoroutine(state as SnackbarHostState, it, null, 1)
                    )
                }
            }

            5 -> {
                val sync = state as MutableState<Boolean>
                val optionalString = content as MutableState<String?>
                val text = holder as String?
                if (optionalString.value != text) {
                    optionalString.value = text
                    if (sync.value) {
                        sync.value = false
                    }
                }
            }

            6 -> {
                val holder = holder as State<AppLockUiState>
                if (holder.value.canUseBiometric) {
                    val currentActivity = content as Context
                    // A Context that is not a FragmentActivity gets no prompt.
                    if (currentActivity is FragmentActivity) {
                        showBiometricPrompt(currentActivity, state as AppLockViewModel)
                    }
                }
            }

            7 -> {
                val holder = holder as State<AppLockUiState>
                // The flag is reset before the callback runs, so a later run with the same state
                // finds it false and skips the callback.
                if (holder.value.authenticationSucceeded) {
                    (content as AppLockViewModel).mutableUiState.update {
                        it.copy(authenticationSucceeded = false)
                    }
                    (state as () -> Unit).invoke()
                }
            }

            else -> {
                val channel = holder as io.ktor.utils.io.t_2
                val source = i8.a_2(channel, 0)
                val typeInfo = n9.p_2.d(content as f8.a_2)
                val json = state as ia.d_2
                val serializer = n9.m_2.W(json.b, typeInfo) as KSerializer<*>
                // The lexer reads from a 16384-character buffer.
                val lexer = ja.z(ValueHolder(source), CharArray(16384))
                // Decide whether the elements are wrapped in an array or separated by whitespace
                val mode = if (lexer.w() == 8.toByte()) {
                    lexer.g(8.toByte())
                    ia.b_2.ARRAY_WRAPPED
                } else {
                    ia.b_2.WHITESPACE_SEPARATED
                }
                // Mode ordinal 2 throws IllegalStateException, and any other unlisted ordinal
                // throws as well.
                val iterator: Any = when (mode.ordinal) {
                    0 -> ja.o_2(json, lexer, serializer)
                    1 -> ja.n_2(json, lexer, serializer)
                    2 -> throw IllegalStateException("AbstractJsonLexer.determineFormat must be called beforehand.")
                    else -> throw f4.v(0)
                }
                // This kind returns the wrapped iterator result instead of Unit.
                return m9.a_2(ja.s_2(iterator, 0))
            }
        }
        return Unit
    }
}
