/*
 * Exposes CreateRuleViewModel to Hilt's ViewModel map under the ViewModel type, installed in the
 * ViewModel component; the abstract binds method declares the mapping and the class is never
 * instantiated.
 */
package com.mirelio.drarino.presentation.ui.features.settings.rules;

import androidx.lifecycle.ViewModel;

import ui.composables.CreateRuleViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ViewModelComponent.class)
public abstract class RulesViewModel_HiltModules$BindsModule {
  private RulesViewModel_HiltModules$BindsModule() {
  }

  @HiltViewModelMap
  public abstract ViewModel binds(CreateRuleViewModel vm);
}
