/*
 * Two Compose content lambdas that draw a bank account icon, chosen by the int passed to the
 * constructor. Both take a Composer and change flags and skip when the flags allow it. Otherwise
 * they draw BankAccountIcon.Content at 20 dp, using the bank name and the account's icon resource
 * id and color. Variant 0 always draws, even with a null bank name. Any other variant draws only
 * when the bank name is non-null and otherwise emits an empty group.
 */
package app.transactions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import com.mirelio.drarino.data.database.entity.AccountBalanceEntity;
import app.ui.components.BankAccountIcon;

public final class AccountIconContent implements f9.e_2 {
    public final int classId;
    /**
     * May be null. Variant 0 passes it through as is, while the other variant tests it first.
     */
    public final String $bankName;
    /**
     * May be null; in that case the icon resource id falls back to 0 and the color to null.
     */
    public final AccountBalanceEntity $account;

    public AccountIconContent(String str, AccountBalanceEntity accountBalanceEntity, int i) {
        this.classId = i;
        this.$bankName = str;
        this.$account = accountBalanceEntity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Drawing runs unless the low two bits of the flags equal 2; otherwise the branch
                // below skips to the group end.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-176691527, intValue, -1, "com.mirelio.drarino.presentation.ui.features.transactions.TransactionReceipt.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TransactionDetailScreen.kt:1946)");
                    }
                    // The same 20 dp size is used in both variants.
                    float iconSize = Dp.constructor_impl(20);
                    AccountBalanceEntity accountBalanceEntity = this.$account;
                    // The account is copied to a local once, so both null checks and both getters
                    // see the same reference.
                    BankAccountIcon.Content(this.$bankName, null, iconSize, false, null, null, null, null, accountBalanceEntity != null ? accountBalanceEntity.getIconResId() : 0, accountBalanceEntity != null ? accountBalanceEntity.getColor() : null, composer, 3456, 242);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return q8.z.a;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-581979304, intValue2, -1, "com.mirelio.drarino.presentation.ui.features.transactions.TransactionReceipt.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TransactionDetailScreen.kt:1955)");
                    }
                    // The bank name is copied to a local before the null test, and that local is
                    // what Content receives.
                    String str = this.$bankName;
                    if (str != null) {
                        // Separate group keys for the drawn and empty branches let the Composer
                        // tell them apart when the bank name switches between null and non-null.
                        composer2.startReplaceGroup(1037595884);
                        float iconSize2 = Dp.constructor_impl(20);
                        AccountBalanceEntity accountBalanceEntity2 = this.$account;
                        BankAccountIcon.Content(str, null, iconSize2, false, null, null, null, null, accountBalanceEntity2 != null ? accountBalanceEntity2.getIconResId() : 0, accountBalanceEntity2 != null ? accountBalanceEntity2.getColor() : null, composer2, 3456, 242);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1038024490);
                        composer2.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return q8.z.a;
        }
    }
}
