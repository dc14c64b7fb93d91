/*
 * Puts AccountBalanceViewModel into the ViewModel component's map under the HiltViewModelMap
 * qualifier, typed as plain ViewModel.
 */
package com.mirelio.drarino.presentation.ui.features.accounts;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import app.accounts.AccountBalanceViewModel;

@InstallIn(ViewModelComponent.class)
public abstract class AccountDetailViewModel_HiltModules$BindsModule {
  private AccountDetailViewModel_HiltModules$BindsModule() {}

  /**
   * No body is needed, because the parameter type alone picks the bound instance.
   */
  @HiltViewModelMap
  public abstract ViewModel binds(AccountBalanceViewModel vm);
}
