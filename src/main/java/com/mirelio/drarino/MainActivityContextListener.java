/*
 * Context-available callback that injects its MainActivity at most once, using the injected flag
 * it shares with MainActivityBase, so repeated callbacks do nothing.
 */
package com.mirelio.drarino;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class MainActivityContextListener implements OnContextAvailableListener
{
    public final MainActivity activity;
    
    public MainActivityContextListener(final MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onContextAvailable(final Context owner) {
        final MainActivityBase activity = this.activity;
        if (!activity.injected) {
            // The flag is set before injection starts, so a callback that re-enters during
            // injection is skipped as well.
            activity.injected = true;
            ((MainActivity_GeneratedInjector)activity.generatedComponent()).injectMainActivity((MainActivity)UnsafeCasts.unsafeCast((Object)activity));
        }
    }
}
