/*
 * Binds ModelDownloadViewModel into Hilt's ViewModel map as the ViewModel supertype, installed in
 * the ViewModel component; the class stays abstract and uninstantiable because only the binding
 * declaration matters.
 */
package com.mirelio.drarino.presentation.ui.features.settings;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import app.model2.ModelDownloadViewModel;

@InstallIn(ViewModelComponent.class)
public abstract class SettingsViewModel_HiltModules$BindsModule {
  private SettingsViewModel_HiltModules$BindsModule() {
  }

  @HiltViewModelMap
  public abstract ViewModel binds(ModelDownloadViewModel vm);
}
