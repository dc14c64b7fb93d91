/*
 * Binds AccountsViewModel into the ViewModel component as a ViewModel, marked with the
 * HiltViewModelMap qualifier so the map lookup can find it.
 */
package com.mirelio.drarino.presentation.ui.features.accounts;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import app.accounts.AccountsViewModel;

@InstallIn(ViewModelComponent.class)
public abstract class ManageAccountsViewModel_HiltModules$BindsModule {
  private ManageAccountsViewModel_HiltModules$BindsModule() {}

  /**
   * Stays abstract because the injected AccountsViewModel is returned as the ViewModel value.
   */
  @HiltViewModelMap
  public abstract ViewModel binds(AccountsViewModel vm);
}
