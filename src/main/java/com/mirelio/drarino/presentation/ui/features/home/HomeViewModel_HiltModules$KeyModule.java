/*
 * Declares one HiltViewModelMap key-set entry in the activity-retained component.
 */
package com.mirelio.drarino.presentation.ui.features.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class HomeViewModel_HiltModules$KeyModule {
  private HomeViewModel_HiltModules$KeyModule() {}

  /**
   * It takes no input and always returns true.
   */
  @HiltViewModelMap.KeySet
  public static boolean provide() {

    return true;
  }
}
