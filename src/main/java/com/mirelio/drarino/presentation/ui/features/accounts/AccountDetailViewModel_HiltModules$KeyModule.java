/*
 * Adds an entry to the HiltViewModelMap key set from the activity-retained component, which
 * outlives configuration changes.
 */
package com.mirelio.drarino.presentation.ui.features.accounts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class AccountDetailViewModel_HiltModules$KeyModule {
  private AccountDetailViewModel_HiltModules$KeyModule() {}

  @HiltViewModelMap.KeySet
  public static boolean provide() {

    // The constant true is the entire entry, so no input can change the result.
    return true;
  }
}
