/*
 * Registers Holder in Hilt's ViewModel map, typed as ViewModel and installed in the ViewModel
 * component; the abstract binds method declares the mapping and is never called directly.
 */
package com.mirelio.drarino.presentation.ui.features.settings.appearance;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import app.settingsui.Holder;

@InstallIn(ViewModelComponent.class)
public abstract class ThemeViewModel_HiltModules$BindsModule {
  private ThemeViewModel_HiltModules$BindsModule() {
  }

  @HiltViewModelMap
  public abstract ViewModel binds(Holder vm);
}
