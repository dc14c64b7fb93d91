package com.mirelio.drarino;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds MainActivity's component over the singleton and retained components.
 */
public final class ActivityCBuilder implements MainActivityComponentBuilder
{
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public Activity activity;

    public ActivityCBuilder(final AppComponent singletonComponent, final ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ActivityComponentBuilder activity(final Activity activity) {
        activity.getClass();
        this.activity = activity;
        return this;
    }

    @Override
    public final ActivityComponent build() {
        return new MainActivityComponentImpl(this.singletonComponent, this.activityRetainedComponent);
    }
}
