/*
 * Provides a HiltViewModelMap key-set member from the activity-retained component.
 */
package com.mirelio.drarino.presentation.ui.features.budgets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class BudgetViewModel_HiltModules$KeyModule {
  private BudgetViewModel_HiltModules$KeyModule() {}

  /**
   * The method always returns true and reads no state.
   */
  @HiltViewModelMap.KeySet
  public static boolean provide() {

    return true;
  }
}
