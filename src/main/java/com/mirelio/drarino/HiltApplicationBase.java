/*
 * Application base that owns the application-level component manager and injects the
 * DrarinoApplication subclass once in onCreate. The manager is created in the constructor, and
 * componentManager and generatedComponent both reach the component through it.
 */
package com.mirelio.drarino;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import lambdas.IndexedSupplier;

public abstract class HiltApplicationBase extends Application implements GeneratedComponentManagerHolder
{
    public final ApplicationComponentManager componentManagerHolder;
    public boolean injected;
    
    public HiltApplicationBase() {
        this.injected = false;
        // The field is final, so every generatedComponent call for this application goes through
        // this one manager, which is built from a supplier over this instance.
        this.componentManagerHolder = new ApplicationComponentManager(new IndexedSupplier(this, 9));
    }
    
    public final GeneratedComponentManager componentManager() {
        return this.componentManagerHolder;
    }
    
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
    
    public void onCreate() {
        // The injected flag makes a repeated onCreate call skip injection instead of injecting
        // twice.
        if (!this.injected) {
            this.injected = true;
            ((DrarinoApplication_GeneratedInjector)this.generatedComponent()).injectDrarinoApplication((DrarinoApplication)UnsafeCasts.unsafeCast((Object)this));
        }
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // superclass's onCreate runs.
        super.onCreate();
    }
}
