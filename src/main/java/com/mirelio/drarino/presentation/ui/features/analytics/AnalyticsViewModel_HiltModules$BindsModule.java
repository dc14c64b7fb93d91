/*
 * Registers AnalyticsViewModel in the ViewModel component, widened to ViewModel and qualified with
 * HiltViewModelMap for map lookup.
 */
package com.mirelio.drarino.presentation.ui.features.analytics;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import app.analytics.AnalyticsViewModel;

@InstallIn(ViewModelComponent.class)
public abstract class AnalyticsViewModel_HiltModules$BindsModule {
  private AnalyticsViewModel_HiltModules$BindsModule() {}

  /**
   * The method is abstract: the injected AnalyticsViewModel itself is the bound ViewModel.
   */
  @HiltViewModelMap
  public abstract ViewModel binds(AnalyticsViewModel vm);
}
