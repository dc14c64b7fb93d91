/*
 * Activity base that lazily creates one ActivityComponentManager per activity instance and exposes
 * its component. A context listener registered in the constructor performs injection once a
 * context is available. onCreate and onDestroy bracket the manager's saved-state handle holder:
 * extras are set after the superclass's onCreate and cleared after its onDestroy.
 */
package com.mirelio.drarino;

import activityhost.HostActivity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class MainActivityBase extends HostActivity implements GeneratedComponentManagerHolder
{
    /**
     * Volatile, so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    
    public MainActivityBase() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor, before onCreate, so injection can run as soon as the
        // context becomes available.
        this.addContextListener(new MainActivityContextListener((MainActivity)this));
    }
    
    @Override
    public final ViewModelProvider.Factory viewModelFactory() {
        // Wraps the activity's default factory in the Hilt activity factory; the default factory
        // stays as the fallback for view models Hilt does not handle.
        return DefaultViewModelFactories.getActivityFactory(this, (ViewModelProvider.Factory)this.defaultViewModelFactory.getValue());
    }
    
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
    
    public final ActivityComponentManager componentManager() {
        // The unlocked first check avoids taking the lock once the manager exists. The second
        // check under the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            final Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
    
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Called after super.onCreate; componentManager creates the manager here if no earlier
        // call has.
        this.componentManager().getSavedStateHandleHolder().setExtras(this.getDefaultViewModelCreationExtras());
    }
    
    public final void onDestroy() {
        super.onDestroy();
        // Clears the holder after the superclass's onDestroy; the existing manager is reused
        // rather than replaced.
        this.componentManager().getSavedStateHandleHolder().clear();
    }
}
