package app.ui.lambdas

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.navigation2.draw
import app.smsbalance.SmsScanViewModel
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.BudgetPeriod

/**
 * Glue written from its callers, fixed by index: 23 (the onboarding's account step) makes the
 * account picked the main one; 19 (the budget form's period row, SegmentedRowContent) draws the
 * period's name.
 */
class ComposeLambda3(private val target: Any?, private val index: Int) : (Any?) -> Unit {
    override fun invoke(account: Any?) {
        account as AccountBalanceEntity
        (target as SmsScanViewModel).selectMainAccount(account.bankName, account.accountLast4)
    }

    fun invoke(composer: Composer, changed: Int) = composer.draw(changed) {
        Text((target as BudgetPeriod).name.lowercase().replaceFirstChar { it.uppercase() })
    }
}
