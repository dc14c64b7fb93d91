/*
 * Feeds one HiltViewModelMap key-set entry into the activity-retained component.
 */
package com.mirelio.drarino.presentation.ui.features.budgets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class BudgetHistoryViewModel_HiltModules$KeyModule {
  private BudgetHistoryViewModel_HiltModules$KeyModule() {}

  /**
   * The static method has no inputs, so its constant true result cannot vary.
   */
  @HiltViewModelMap.KeySet
  public static boolean provide() {

    return true;
  }
}
