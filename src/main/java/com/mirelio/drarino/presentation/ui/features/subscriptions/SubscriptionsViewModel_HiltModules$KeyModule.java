package com.mirelio.drarino.presentation.ui.features.subscriptions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Puts SubscriptionsViewModel's key in the activity's view-model key set (Hilt's key module, as for the other
 * features).
 */
@InstallIn(ActivityRetainedComponent.class)
public final class SubscriptionsViewModel_HiltModules$KeyModule {
  private SubscriptionsViewModel_HiltModules$KeyModule() {}

  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
