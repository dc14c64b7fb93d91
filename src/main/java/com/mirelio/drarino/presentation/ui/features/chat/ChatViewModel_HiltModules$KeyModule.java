/*
 * Adds a fixed HiltViewModelMap key-set entry from the activity-retained component.
 */
package com.mirelio.drarino.presentation.ui.features.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class ChatViewModel_HiltModules$KeyModule {
  private ChatViewModel_HiltModules$KeyModule() {}

  /**
   * The static, parameterless method yields true every time.
   */
  @HiltViewModelMap.KeySet
  public static boolean provide() {

    return true;
  }
}
