/*
 * Makes AppLockViewModel available through Hilt's ViewModel map as a ViewModel, installed in the
 * ViewModel component; the abstract binds method only declares this mapping for Hilt.
 */
package com.mirelio.drarino.presentation.ui.features.settings.applock;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import applock.AppLockViewModel;

@InstallIn(ViewModelComponent.class)
public abstract class AppLockViewModel_HiltModules$BindsModule {
  private AppLockViewModel_HiltModules$BindsModule() {
  }

  @HiltViewModelMap
  public abstract ViewModel binds(AppLockViewModel vm);
}
