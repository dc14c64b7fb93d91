/*
 * Renders one row of a lazy accounts list as a compiled Compose item lambda. For the given index
 * it reads the account from balanceEntities and derives its main, only and hidden flags. It reads
 * the current balance and label from shared mutable states and passes all of these, with a set of
 * remembered callbacks, to AccountBalanceCard. The callbacks are cached in the composer's slots in
 * a fixed order and rebuilt only when the inputs they capture change. The remember calls must
 * therefore keep the same order on every recomposition. The MutableState fields are the same
 * instances for every index, so a callback from one row can change what other rows read.
 */
package app.accounts

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.ClipboardManager
import app.ui.compose3.ActionLambda
import app.common.StateSetterLambda
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity

// Item content of the accounts list; renders one account card per index.
class AccountBalanceItemContent2(
    val balanceEntities: List<AccountBalanceEntity>,
    val accounts: List<AccountBalanceEntity>,
    val currencyCode: String,
    val onAction: (AccountBalanceEntity, Long) -> Unit,
    val clipboard: ClipboardManager,
    val hiddenAccountIds: MutableState<Set<Long>>,
    val balanceAmount: MutableState<Long?>,
    val balanceLabel: MutableState<String?>,
    val selectedAccount: MutableState<AccountBalanceEntity?>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // Bits 6 hold the scope parameter's change state. When the caller passed none (0), the
        // composer is asked and 4 (changed) or 2 (same) is recorded.
        if ((changed and 6) == 0) {
            dirty =
                dirty or (if (composer.changed(scope)) 4 else 2)
        }
        // Bits 48 do the same for index: 32 means changed and 16 means same.
        if ((changed and 48) == 0) {
            dirty =
                dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Mask 147 keeps bits 128, 16, 2 and 1, and the body is skipped only when they equal 146.
        // For example, with changed = 0 and both parameters unchanged, dirty = 18, and 18 & 147 =
        // 18 ≠ 146, so the body still runs.
        if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    802480018,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            // The row comes from balanceEntities, but the main and only flags below are judged
            // against the separate accounts list.
            val account: AccountBalanceEntity = this.balanceEntities.get(index)
            composer.startReplaceGroup(-798660528)
            val isMainAccount: Boolean = account == r8.q_2.z0(this.accounts)
            // True only when accounts has exactly one entry, whatever the size of balanceEntities.
            val isOnlyAccount: Boolean = this.accounts.size == 1
            // Hidden state is looked up by the account's id in a set that all rows share.
            val isHidden: Boolean =
                this.hiddenAccountIds.value.contains(account.id)
            val balance: Long? = this.balanceAmount.value
            val label: String? = this.balanceLabel.value
            var changedEntity: Boolean =
                (composer.changedInstance(account))
            var remembered: Any? = composer.rememberedValue()
            // Rebuilt when a different account instance arrives or when the slot is still empty on
            // first composition.
            if (changedEntity || remembered === Composer.Empty) {
                val value: Any = BalanceStateAction(account, this.balanceAmount, this.balanceLabel, 0)
                composer.updateRememberedValue(value)
                remembered = value
            }
            val onTypeToggle = remembered as () -> Unit
            changedEntity = (composer.changedInstance(account))
            remembered = composer.rememberedValue()
            if (changedEntity || remembered === Composer.Empty) {
                val value: Any = ActionLambda(8, account, this.selectedAccount)
                composer.updateRememberedValue(value)
                remembered = value
            }
            val onRenameAction = remembered as () -> Unit
            // Captures only the stable label state, so it is created once and never rebuilt.
            remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                val value: Any = StateSetterLambda(this.balanceLabel, 4)
                composer.updateRememberedValue(value)
                remembered = value
            }
            val onToggleHidden = remembered as (String) -> Unit
            // Rebuilt when either the outer onAction callback or the account changes, because both
            // are captured.
            var invalid: Boolean = composer.changed(this.onAction) or (composer.changedInstance(account))
            remembered = composer.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                val value: Any = BalanceToggleAction(this.balanceLabel, this.onAction, account, this.balanceAmount)
                composer.updateRememberedValue(value)
                remembered = value
            }
            val onSetDefaultAction = remembered as () -> Unit
            remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                val value: Any = ActionLambda(9, this.balanceAmount, this.balanceLabel)
                composer.updateRememberedValue(value)
                remembered = value
            }
            val onBalanceBiometricClick = remembered as () -> Unit
            // The callback captures isHidden by value, so it must be rebuilt when the flag flips.
            // Otherwise a toggle would act on the stale flag.
            invalid = (composer.changed(isHidden)
                    or (composer.changedInstance(account)))
            remembered = composer.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                val value: Any =
                    HiddenToggleCallback(isHidden, account, this.hiddenAccountIds, 0)
                composer.updateRememberedValue(value)
                remembered = value
            }
            AccountBalanceCard(
                account = account,
                isMainAccount = isMainAccount,
                isOnlyAccount = isOnlyAccount,
                isHidden = isHidden,
                balanceInPaise = balance,
                balanceLabel = label,
                currencyCode = this.currencyCode,
                onTypeToggle = onTypeToggle,
                onRename = onRenameAction,
                onToggleHidden = onToggleHidden,
                onSetDefault = onSetDefaultAction,
                onBalanceBiometricClick = onBalanceBiometricClick,
                onToggleHiddenCallback = (remembered as () -> Unit),
                clipboard = this.clipboard,
                composer,
                805306368,
                48
            )
            // Closes the replace group opened before the callbacks were built; the start and end
            // calls must stay paired.
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the row's previous output and leaves its remembered slots untouched.
            composer.skipToGroupEnd()
        }
    }
}
