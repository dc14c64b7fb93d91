/*
 * Binds NotificationViewModel into Hilt's ViewModel map as a ViewModel, installed in the ViewModel
 * component; binds is abstract and only declares the mapping, and the constructor is private.
 */
package com.mirelio.drarino.presentation.ui.features.settings.notifications;

import androidx.lifecycle.ViewModel;

import notifications.NotificationViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ViewModelComponent.class)
public abstract class NotificationViewModel_HiltModules$BindsModule {
  private NotificationViewModel_HiltModules$BindsModule() {
  }

  @HiltViewModelMap
  public abstract ViewModel binds(NotificationViewModel vm);
}
