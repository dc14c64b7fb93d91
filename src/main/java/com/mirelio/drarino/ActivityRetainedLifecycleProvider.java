package com.mirelio.drarino;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import dagger.internal.Provider;

/**
 * Supplies the retained lifecycle; ActivityRetainedComponentImpl wraps it in DoubleCheck before
 * use.
 */
public final class ActivityRetainedLifecycleProvider implements Provider
{
    @Override
    public final Object get() {
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
