/*
 * Lifecycle observer that forwards events to one of three targets, chosen by the kind given at
 * construction. Kind 0 refreshes app-lock state on resume. Kind 1 pushes the host's lifecycle
 * state into a navigation controller and its back stack. Any other kind toggles a started flag.
 * The target is cast on every event, so it must match the kind or a ClassCastException is thrown.
 */
package com.mirelio.drarino;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import collectionutils.ListUtils;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import lifecycletracking.StartedStateTracker;

import navigation.BackStackEntry;

import navigationruntime.BackStackEntryState;
import navigationruntime.NavigationController;

import applock.AppLockStateSync;
import applock.AppLockViewModel;

import java.util.ArrayList;

public final class LifecycleDispatcher implements LifecycleEventObserver
{
    /**
     * Selects the branch in onStateChanged: 0 and 1 have their own cases, and every other value
     * falls to the default branch.
     */
    public final int kind;
    public final Object target;

    public LifecycleDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
        switch (this.kind) {
            default: {
                final StartedStateTracker tracker = (StartedStateTracker) this.target;
                // Only ON_START and ON_STOP change the flag; for example, ON_RESUME leaves it as
                // it was.
                if (event == Lifecycle.Event.ON_START) {
                    tracker.started = true;
                    return;
                }
                if (event == Lifecycle.Event.ON_STOP) {
                    tracker.started = false;
                    return;
                }
                return;
            }
            case 1: {
                final NavigationController controller = (NavigationController) this.target;
                // The host state is recorded even when no graph is set; only the back-stack update
                // is skipped in that case.
                controller.hostLifecycleState = event.getTargetState();
                if (controller.graph != null) {
                    // iterate over a copy so entries may change the back stack
                    for (final BackStackEntry entry : (ArrayList<BackStackEntry>) ListUtils.toList(controller.backStack)) {
                        final BackStackEntryState state = entry.state;
                        // Each entry gets the event's target state as both its owner state and its
                        // host state, and then updateState is called so it acts on them.
                        state.owner.lifecycleState = event.getTargetState();
                        state.hostLifecycleState = event.getTargetState();
                        state.updateState();
                    }
                }
                return;
            }
            case 0: {
                final AppLockViewModel appLockViewModel = (AppLockViewModel) this.target;
                // Only ON_RESUME does any work. Each resume launches a new coroutine in the view
                // model's scope, so that coroutine is cancelled when the scope is cleared.
                if (event == Lifecycle.Event.ON_RESUME) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(appLockViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppLockStateSync(appLockViewModel, null, 1));
                }
            }

        }
    }
}
