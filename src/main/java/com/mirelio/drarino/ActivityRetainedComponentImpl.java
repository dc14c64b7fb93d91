/*
 * Activity-retained component that holds the application component and hands it, together with
 * itself, to every activity component it builds. Its retained lifecycle is created lazily and then
 * cached.
 */
package com.mirelio.drarino;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase
{
    public final Provider activityRetainedLifecycleProvider;
    public final ActivityRetainedComponentImpl self;
    public final AppComponent singletonComponent;
    
    public ActivityRetainedComponentImpl(final AppComponent singletonComponent) {
        this.self = this;
        this.singletonComponent = singletonComponent;
        // DoubleCheck makes the lifecycle get computed at most once, and the same instance comes
        // back on every later get call.
        this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
    }
    
    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityCBuilder(this.singletonComponent, this.self);
    }
    
    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle)this.activityRetainedLifecycleProvider.get();
    }
}
