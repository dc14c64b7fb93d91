/*
 * Collects a SavedStateHandle and a ViewModelLifecycle through chained setters. build then checks
 * both were set and creates a ViewModelComponentImpl tied to the stored singleton and
 * activity-retained components. Both setters must run before build, or the requirement check in
 * build fails.
 */
package com.mirelio.drarino;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewModelComponentBuilderImpl implements ViewModelBuilder {
  public final AppComponent singletonCImpl;

  public final ActivityRetainedComponentImpl activityRetainedCImpl;

  /**
   * Stays null until the savedStateHandle setter runs. build does not clear it, so reusing this
   * builder keeps earlier values.
   */
  public SavedStateHandle savedStateHandle;

  public ViewModelLifecycle viewModelLifecycle;

  public ViewModelComponentBuilderImpl(AppComponent singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    // Calling getClass on a null argument throws NullPointerException, so null is rejected before
    // it is stored.
    handle.getClass();
    this.savedStateHandle = handle;
    return this;
  }

  @Override
  public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    // Same null rejection as the handle setter.
    viewModelLifecycle.getClass();
    this.viewModelLifecycle = viewModelLifecycle;
    return this;
  }

  @Override
  public final ViewModelComponent build() {
    // Both inputs go through Preconditions.checkBuilderRequirement before the component is created; only the handle is passed on
    // to it.
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    return new ViewModelComponentImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
  }
}
