/*
 * Replays one of two composables with captured arguments when invoked with a Composer: variant 0
 * renders SubscriptionTabContent.renderContent, any other variant renders SettingsCard.render,
 * both given the same owner, callback, flags, model and recomputed changed flags.
 */
package addscreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.graphics.AccountMenuState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchableComposable implements Function2 {
    public final int variant;
    public final AddViewModel owner;
    public final Function0 callback;
    public final boolean flagFirst;
    public final boolean flagSecond;
    public final AccountMenuState model;
    public final int changedBits;

    /**
     * variant is the last constructor parameter but the first field assigned; callers must pass it
     * after changedBits.
     */
    public SwitchableComposable(AddViewModel owner, Function0 callback, boolean flagFirst,
                                boolean flagSecond, AccountMenuState model, int changedBits, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.callback = callback;
        this.flagFirst = flagFirst;
        this.flagSecond = flagSecond;
        this.model = model;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The lowest bit is set before updateChangedFlags, as in the other wrappers, and
                // invoke's second argument is ignored.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                SubscriptionTabContent.renderContent(owner, callback, flagFirst, flagSecond, model, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Any variant other than 0, negative included, takes this branch.
            default:
                Composer composer2 = (Composer) composerArg;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                SettingsCard.render(owner, callback, flagFirst, flagSecond, model, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
                
        }
    }
}
