/*
 * Binds BudgetStore as a ViewModel within the ViewModel component, under the HiltViewModelMap
 * qualifier.
 */
package com.mirelio.drarino.presentation.ui.features.budgets;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import budget.ui.BudgetStore;

@InstallIn(ViewModelComponent.class)
public abstract class BudgetViewModel_HiltModules$BindsModule {
  private BudgetViewModel_HiltModules$BindsModule() {}

  /**
   * This is abstract, so the injected BudgetStore is passed through as the ViewModel.
   */
  @HiltViewModelMap
  public abstract ViewModel binds(BudgetStore vm);
}
