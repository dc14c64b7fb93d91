/*
 * Stores the full argument list of one of two composable calls so it can be replayed on restart:
 * kind 0 reruns TransactionsScreen and kind 1 reruns AccountListItems.AccountItem. The fields are
 * shared between the two kinds, so each field holds a different type depending on kind and is cast
 * back in invoke. The two constructors fix that layout, and invoke must read the fields in the
 * matching order. Both paths set bit 0 of the first change mask before passing both masks through
 * updateChangedFlags.
 */
package app.transactions;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.accounts.AccountListItems;
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity;
import java.util.List;

/**
 * Restart lambda shared by the transactions content (kind 0) and the account item (kind 1).
 */
public final class ScreenContent implements kotlin.jvm.functions.Function2 {
    /**
     * Set to 0 by the TransactionsScreen constructor and to 1 by the AccountItem constructor.
     * invoke sends any non-zero value down the AccountItem branch.
     */
    public final int kind;
    /**
     * Holds a SharedTransitionScope for kind 0 and an AccountBalanceEntity for kind 1. invoke's
     * casts throw ClassCastException if the kind and the contents disagree.
     */
    public final Object scopeOrAccount;
    public final Object firstTextOrAccounts;
    public final Object secondTextOrCallback;
    public final Object thirdTextOrCallback;
    public final Object fourthTextOrSelectCallback;
    public final Object fifthTextOrCallback;
    public final boolean firstFlag;
    /**
     * Kind 0 stores a TransactionFilterViewModel here; kind 1 stores its sixth Function0 callback.
     */
    public final Object viewModelOrCallback;
    public final kotlin.jvm.functions.Function0 firstCallback;
    /**
     * Typed as kotlin.Function so it can hold either the Function2 content of kind 0 or the
     * seventh Function0 callback of kind 1.
     */
    public final kotlin.Function contentOrCallback;
    public final kotlin.jvm.functions.Function0 secondCallback;
    public final Object visibilityScopeOrCallback;
    public final boolean secondFlag;
    /**
     * changed and changed1 are the two change masks of the original call. On restart only changed
     * gets bit 0 set; changed1 goes through updateChangedFlags unchanged.
     */
    public final int changed;
    public final int changed1;

    /**
     * Kind 0 assigns its arguments to fields in declaration order, so case 0 of invoke casts them
     * straight back in the same sequence.
     */
    public ScreenContent(SharedTransitionScope sharedTransitionScope, String firstText, String secondText, String thirdText, String fourthText, String fifthText, boolean firstFlag, TransactionFilterViewModel transactionFilterViewModel, kotlin.jvm.functions.Function0 firstCallback, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function0 secondCallback, AnimatedVisibilityScope animatedVisibilityScope, boolean secondFlag, int changed, int changed1) {
        this.kind = 0;
        this.scopeOrAccount = sharedTransitionScope;
        this.firstTextOrAccounts = firstText;
        this.secondTextOrCallback = secondText;
        this.thirdTextOrCallback = thirdText;
        this.fourthTextOrSelectCallback = fourthText;
        this.fifthTextOrCallback = fifthText;
        this.firstFlag = firstFlag;
        this.viewModelOrCallback = transactionFilterViewModel;
        this.firstCallback = firstCallback;
        this.contentOrCallback = content;
        this.secondCallback = secondCallback;
        this.visibilityScopeOrCallback = animatedVisibilityScope;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.changed1 = changed1;
    }
    /**
     * For kind 1 the positional callbacks do not land in fields of the same number. For example,
     * thirdCallback goes into secondTextOrCallback and sixthCallback into viewModelOrCallback,
     * matching the casts in the default branch of invoke.
     */
    public ScreenContent(AccountBalanceEntity accountBalanceEntity, List accounts, boolean firstFlag, kotlin.jvm.functions.Function0 firstCallback, kotlin.jvm.functions.Function0 secondCallback, kotlin.jvm.functions.Function0 thirdCallback, boolean secondFlag, kotlin.jvm.functions.Function0 fourthCallback, kotlin.jvm.functions.Function1 selectCallback, kotlin.jvm.functions.Function0 fifthCallback, kotlin.jvm.functions.Function0 sixthCallback, kotlin.jvm.functions.Function0 seventhCallback, kotlin.jvm.functions.Function0 eighthCallback, int changed, int changed1) {
        this.kind = 1;
        this.scopeOrAccount = accountBalanceEntity;
        this.firstTextOrAccounts = accounts;
        this.firstFlag = firstFlag;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.secondTextOrCallback = thirdCallback;
        this.secondFlag = secondFlag;
        this.thirdTextOrCallback = fourthCallback;
        this.fourthTextOrSelectCallback = selectCallback;
        this.fifthTextOrCallback = fifthCallback;
        this.viewModelOrCallback = sixthCallback;
        this.contentOrCallback = seventhCallback;
        this.visibilityScopeOrCallback = eighthCallback;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Bit 0 is set so the restarted call runs instead of being skipped; e.g. a mask of
                // 0x4 is passed as updateChangedFlags(0x5).
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                TransactionsScreenKtKt.TransactionsScreen((SharedTransitionScope) this.scopeOrAccount, (String) this.firstTextOrAccounts, (String) this.secondTextOrCallback, (String) this.thirdTextOrCallback, (String) this.fourthTextOrSelectCallback, (String) this.fifthTextOrCallback, this.firstFlag, (TransactionFilterViewModel) this.viewModelOrCallback, this.firstCallback, (kotlin.jvm.functions.Function2) this.contentOrCallback, this.secondCallback, (AnimatedVisibilityScope) this.visibilityScopeOrCallback, this.secondFlag, composer, updateChangedFlags, updateChangedFlags1);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                // The casts mirror the kind 1 constructor: fourthTextOrSelectCallback is the only
                // Function1, and every other callback field is cast to Function0.
                AccountListItems.AccountItem((AccountBalanceEntity) this.scopeOrAccount, (List) this.firstTextOrAccounts, this.firstFlag, this.firstCallback, this.secondCallback, (kotlin.jvm.functions.Function0) this.secondTextOrCallback, this.secondFlag, (kotlin.jvm.functions.Function0) this.thirdTextOrCallback, (kotlin.jvm.functions.Function1) this.fourthTextOrSelectCallback, (kotlin.jvm.functions.Function0) this.fifthTextOrCallback, (kotlin.jvm.functions.Function0) this.viewModelOrCallback, (kotlin.jvm.functions.Function0) this.contentOrCallback, (kotlin.jvm.functions.Function0) this.visibilityScopeOrCallback, composer, updateChangedFlags, updateChangedFlags1);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
