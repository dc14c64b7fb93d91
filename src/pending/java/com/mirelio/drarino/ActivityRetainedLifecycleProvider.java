package com.mirelio.drarino;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import inject.ValueSource;

/**
 * Supplies the retained lifecycle; ActivityRetainedComponentImpl wraps it in CachingSource before
 * use.
 */
public final class ActivityRetainedLifecycleProvider implements ValueSource
{
    @Override
    public final Object get() {
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
