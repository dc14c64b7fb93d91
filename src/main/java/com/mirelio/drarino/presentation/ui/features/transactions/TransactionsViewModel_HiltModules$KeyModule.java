package com.mirelio.drarino.presentation.ui.features.transactions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Puts TransactionsViewModel's key in the activity's view-model key set (Hilt's key module, as for the other
 * features).
 */
@InstallIn(ActivityRetainedComponent.class)
public final class TransactionsViewModel_HiltModules$KeyModule {
  private TransactionsViewModel_HiltModules$KeyModule() {}

  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
