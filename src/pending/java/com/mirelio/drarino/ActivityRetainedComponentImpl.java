package com.mirelio.drarino;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import app.callback.TransactionHelper;

import inject.CachingSource;
import inject.ValueSource;

/**
 * Component kept across configuration changes; every activity component it builds shares it.
 */
public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase
{
    public final ValueSource activityRetainedLifecycleProvider;
    public final ActivityRetainedComponentImpl self;
    public final AppComponent singletonComponent;
    
    public ActivityRetainedComponentImpl(final AppComponent singletonComponent) {
        this.self = this;
        this.singletonComponent = singletonComponent;
        this.activityRetainedLifecycleProvider = CachingSource.wrap(new ActivityRetainedLifecycleProvider());
    }
    
    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // A new activity component builder per call, tied to this retained component.
        return new TransactionHelper(4, this.singletonComponent, this.self);
    }
    
    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle)this.activityRetainedLifecycleProvider.get();
    }
}
