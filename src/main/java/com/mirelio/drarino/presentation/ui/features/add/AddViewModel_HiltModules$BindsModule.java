/*
 * Maps the imported AddViewModel to the ViewModel type inside the ViewModel component, using the
 * HiltViewModelMap qualifier.
 */
package com.mirelio.drarino.presentation.ui.features.add;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import addscreen.AddViewModel;

@InstallIn(ViewModelComponent.class)
public abstract class AddViewModel_HiltModules$BindsModule {
  private AddViewModel_HiltModules$BindsModule() {}

  /**
   * Has no body, so the argument's type alone fixes what is bound.
   */
  @HiltViewModelMap
  public abstract ViewModel binds(AddViewModel vm);
}
