/*
 * Supplies a HiltViewModelMap key-set entry at activity-retained scope, which survives
 * configuration changes.
 */
package com.mirelio.drarino.presentation.ui.features.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class OnBoardingViewModel_HiltModules$KeyModule {
  private OnBoardingViewModel_HiltModules$KeyModule() {}

  /**
   * The static method's constant true is its whole result.
   */
  @HiltViewModelMap.KeySet
  public static boolean provide() {

    return true;
  }
}
