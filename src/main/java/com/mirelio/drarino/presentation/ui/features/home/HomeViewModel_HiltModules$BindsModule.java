/*
 * Binds AccountRepository as a ViewModel in the ViewModel component, marked with the
 * HiltViewModelMap qualifier for map lookup.
 */
package com.mirelio.drarino.presentation.ui.features.home;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import app.balance.AccountRepository;

@InstallIn(ViewModelComponent.class)
public abstract class HomeViewModel_HiltModules$BindsModule {
  private HomeViewModel_HiltModules$BindsModule() {}

  /**
   * The parameter is typed AccountRepository, and that type is all that selects the bound
   * ViewModel.
   */
  @HiltViewModelMap
  public abstract ViewModel binds(AccountRepository vm);
}
