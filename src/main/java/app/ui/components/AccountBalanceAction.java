/*
 * Click handler that reads the bank name and the last four account digits from one stored account
 * entity, hands both strings to a two-argument callback, and returns kotlin.Unit.INSTANCE.
 */
package app.ui.components;

import com.mirelio.drarino.data.database.entity.AccountBalanceEntity;

import app.functions.ClickAction;
import app.functions.Invoke2;

public final class AccountBalanceAction implements ClickAction {
    public final AccountBalanceEntity account;
    public final Invoke2 onClick;
    public final int kind;

    public AccountBalanceAction(Invoke2 onClick, AccountBalanceEntity account, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.account = account;
    }

    @Override
    public Object invoke() {
        // Both branches make the same call, so the kind value does not change the result. A null
        // account throws NullPointerException before onClick runs.
        if (this.kind != 0) {
            String bankName = this.account.getBankName();
            String accountLast4 = this.account.getAccountLast4();
            onClick.invoke(bankName, accountLast4);
        } else {
            String bankName = this.account.getBankName();
            String accountLast4 = this.account.getAccountLast4();
            onClick.invoke(bankName, accountLast4);
        }

        return kotlin.Unit.INSTANCE;
    }
}
