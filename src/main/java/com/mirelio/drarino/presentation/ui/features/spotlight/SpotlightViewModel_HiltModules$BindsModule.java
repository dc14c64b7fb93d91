/*
 * Makes OverlayStateHolder available through Hilt's ViewModel map as a ViewModel, installed in the
 * ViewModel component; binds is abstract and only declares the mapping, with instantiation
 * blocked.
 */
package com.mirelio.drarino.presentation.ui.features.spotlight;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import overlay.OverlayStateHolder;

@InstallIn(ViewModelComponent.class)
public abstract class SpotlightViewModel_HiltModules$BindsModule {
  private SpotlightViewModel_HiltModules$BindsModule() {
  }

  @HiltViewModelMap
  public abstract ViewModel binds(OverlayStateHolder vm);
}
