/*
 * Exposes ProfileViewModel to Hilt's ViewModel map as a plain ViewModel inside the ViewModel
 * component; the private constructor stops instantiation, since only the abstract binding is used.
 */
package com.mirelio.drarino.presentation.ui.features.profile;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import ui.profile.ProfileViewModel;

@InstallIn(ViewModelComponent.class)
public abstract class ProfileViewModel_HiltModules$BindsModule {
  private ProfileViewModel_HiltModules$BindsModule() {
  }

  @HiltViewModelMap
  public abstract ViewModel binds(ProfileViewModel vm);
}
