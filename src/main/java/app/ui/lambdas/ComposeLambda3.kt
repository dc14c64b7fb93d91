package app.ui.lambdas

import app.smsbalance.SmsScanViewModel
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity

/** Glue written from its caller (the onboarding's account step): the account picked becomes the main one. */
class ComposeLambda3(private val viewModel: SmsScanViewModel, private val index: Int) : (Any?) -> Unit {
    override fun invoke(account: Any?) {
        account as AccountBalanceEntity
        viewModel.selectMainAccount(account.bankName, account.accountLast4)
    }
}
