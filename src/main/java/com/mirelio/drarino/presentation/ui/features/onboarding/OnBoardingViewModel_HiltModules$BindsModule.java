/*
 * Binds SmsScanViewModel into the ViewModel component as a ViewModel, under the HiltViewModelMap
 * qualifier for map lookup.
 */
package com.mirelio.drarino.presentation.ui.features.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import app.smsbalance.SmsScanViewModel;

@InstallIn(ViewModelComponent.class)
public abstract class OnBoardingViewModel_HiltModules$BindsModule {
  private OnBoardingViewModel_HiltModules$BindsModule() {}

  /**
   * This is abstract, so the SmsScanViewModel argument is returned unchanged as the ViewModel.
   */
  @HiltViewModelMap
  public abstract ViewModel binds(SmsScanViewModel vm);
}
