/*
 * Contributes an entry to the HiltViewModelMap key set at activity-retained scope, which outlives
 * configuration changes.
 */
package com.mirelio.drarino.presentation.ui.features.categories;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class CategoriesViewModel_HiltModules$KeyModule {
  private CategoriesViewModel_HiltModules$KeyModule() {}

  /**
   * Returns the constant true, with no parameters and no state.
   */
  @HiltViewModelMap.KeySet
  public static boolean provide() {

    return true;
  }
}
