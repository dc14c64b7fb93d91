/*
 * Exposes DataManagementViewModel through Hilt's ViewModel map under the ViewModel supertype,
 * installed in the ViewModel component; the private constructor means the abstract binding is the
 * class's only use.
 */
package com.mirelio.drarino.presentation.ui.features.settings.dataprivacy;

import app.ui.lambdas.DataManagementViewModel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ViewModelComponent.class)
public abstract class DataPrivacyViewModel_HiltModules$BindsModule {
  private DataPrivacyViewModel_HiltModules$BindsModule() {
  }

  @HiltViewModelMap
  public abstract ViewModel binds(DataManagementViewModel vm);
}
