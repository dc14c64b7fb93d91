/*
 * Calls CharsetNames.Content with the holder, view model, id and click action captured at
 * construction, drawing on the Composer passed as the first invoke argument, and returns Unit.
 * Before that call, the captured change flags get bit 0 set and go through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package com.mirelio.drarino;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import applock.AppLockViewModel;
import callbacks.CharsetNames;
import kotlin.Unit;
import app.functions.ClickAction;
import app.functions.Invoke2;
import app.settingsui.Holder;

public final class ComposableLambdaImpl2 implements Invoke2 {
    public final int kind;
    public final Holder holder;
    public final AppLockViewModel viewModel;
    public final Long id;
    public final ClickAction action;
    /**
     * Captured once, so every invoke starts from these same bits; the second invoke argument is
     * not used for them.
     */
    public final int changedFlags;

    public ComposableLambdaImpl2(Holder holder, AppLockViewModel viewModel, Long id, ClickAction action, int changedFlags, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.viewModel = viewModel;
        this.id = id;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer p02 = (Composer) p0;
        // The call is the same whatever kind holds, and p1 is never read.
        switch (this.kind) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                CharsetNames.Content(holder, viewModel, id, action, p02, flags);
                break;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                CharsetNames.Content(holder, viewModel, id, action, p02, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
