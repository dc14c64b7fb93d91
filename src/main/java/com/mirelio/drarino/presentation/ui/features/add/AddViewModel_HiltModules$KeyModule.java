/*
 * Declares a HiltViewModelMap key-set member in the activity-retained component.
 */
package com.mirelio.drarino.presentation.ui.features.add;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class AddViewModel_HiltModules$KeyModule {
  private AddViewModel_HiltModules$KeyModule() {}

  /**
   * It is static and takes no arguments, so it always yields true.
   */
  @HiltViewModelMap.KeySet
  public static boolean provide() {

    return true;
  }
}
