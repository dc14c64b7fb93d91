/*
 * Binds ChatViewModel into the ViewModel component under the HiltViewModelMap qualifier, typed as
 * ViewModel.
 */
package com.mirelio.drarino.presentation.ui.features.chat;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import app.chat.ChatViewModel;

@InstallIn(ViewModelComponent.class)
public abstract class ChatViewModel_HiltModules$BindsModule {
  private ChatViewModel_HiltModules$BindsModule() {}

  /**
   * The method is abstract, and the ChatViewModel argument becomes the bound value.
   */
  @HiltViewModelMap
  public abstract ViewModel binds(ChatViewModel vm);
}
