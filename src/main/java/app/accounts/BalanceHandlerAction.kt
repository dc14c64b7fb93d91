package app.accounts

import com.mirelio.drarino.data.database.entity.AccountBalanceEntity

/**
 * Glue written from its callers (the onboarding's account list and card): an account card's
 * click, which hands the account and the card's action code (5 the card, 6 its selection) to
 * [actions].
 */
class BalanceHandlerAction(
    private val actions: (Any?, Any?) -> Any?,
    private val account: AccountBalanceEntity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        actions(account, kind)
    }
}
