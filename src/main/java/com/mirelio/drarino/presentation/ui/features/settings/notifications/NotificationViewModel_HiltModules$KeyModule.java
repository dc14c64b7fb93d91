/*
 * Registers a key in Hilt's ViewModel key set from the activity-retained component; provide is
 * static, reads no state and always returns true, and nothing can instantiate this holder.
 */
package com.mirelio.drarino.presentation.ui.features.settings.notifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class NotificationViewModel_HiltModules$KeyModule {
  private NotificationViewModel_HiltModules$KeyModule() {
  }

  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
