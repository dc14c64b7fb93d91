/*
 * Binds CategoryViewModel from the coroutine package as a ViewModel in the ViewModel component,
 * qualified by HiltViewModelMap so lookups can reach it.
 */
package com.mirelio.drarino.presentation.ui.features.categories;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import app.drarino.coroutine.CategoryViewModel;

@InstallIn(ViewModelComponent.class)
public abstract class CategoriesViewModel_HiltModules$BindsModule {
  private CategoriesViewModel_HiltModules$BindsModule() {}

  /**
   * There is no body, because the argument's CategoryViewModel type selects the binding.
   */
  @HiltViewModelMap
  public abstract ViewModel binds(CategoryViewModel vm);
}
