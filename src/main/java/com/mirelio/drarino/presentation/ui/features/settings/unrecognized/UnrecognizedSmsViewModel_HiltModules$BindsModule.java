/*
 * Binds UnrecognizedSmsViewModel into Hilt's ViewModel map as its ViewModel supertype, installed
 * in the ViewModel component; the abstract binds method only declares the mapping, and the
 * constructor is private.
 */
package com.mirelio.drarino.presentation.ui.features.settings.unrecognized;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import app.ui.compose3.UnrecognizedSmsViewModel;

@InstallIn(ViewModelComponent.class)
public abstract class UnrecognizedSmsViewModel_HiltModules$BindsModule {
  private UnrecognizedSmsViewModel_HiltModules$BindsModule() {
  }

  @HiltViewModelMap
  public abstract ViewModel binds(UnrecognizedSmsViewModel vm);
}
