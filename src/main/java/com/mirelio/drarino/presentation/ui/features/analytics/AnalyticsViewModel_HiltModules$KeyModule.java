/*
 * Supplies a fixed HiltViewModelMap key-set entry at activity-retained scope.
 */
package com.mirelio.drarino.presentation.ui.features.analytics;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class AnalyticsViewModel_HiltModules$KeyModule {
  private AnalyticsViewModel_HiltModules$KeyModule() {}

  /**
   * It returns true unconditionally and has no parameters or side effects.
   */
  @HiltViewModelMap.KeySet
  public static boolean provide() {

    return true;
  }
}
