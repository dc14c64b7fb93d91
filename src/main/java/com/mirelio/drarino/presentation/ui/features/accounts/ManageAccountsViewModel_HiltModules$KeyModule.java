/*
 * Contributes a HiltViewModelMap key-set entry that is scoped to the activity-retained component.
 */
package com.mirelio.drarino.presentation.ui.features.accounts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class ManageAccountsViewModel_HiltModules$KeyModule {
  /**
   * The private constructor blocks instantiation, so only the static provide method is reachable.
   */
  private ManageAccountsViewModel_HiltModules$KeyModule() {}

  @HiltViewModelMap.KeySet
  public static boolean provide() {

    return true;
  }
}
