/*
 * Exposes budget.ui.BudgetViewModel as a ViewModel in the ViewModel component, tagged with the
 * HiltViewModelMap qualifier.
 */
package com.mirelio.drarino.presentation.ui.features.budgets;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import budget.ui.BudgetViewModel;

@InstallIn(ViewModelComponent.class)
public abstract class BudgetHistoryViewModel_HiltModules$BindsModule {
  private BudgetHistoryViewModel_HiltModules$BindsModule() {}

  /**
   * The parameter type, BudgetViewModel, is what determines which ViewModel gets bound here.
   */
  @HiltViewModelMap
  public abstract ViewModel binds(BudgetViewModel vm);
}
