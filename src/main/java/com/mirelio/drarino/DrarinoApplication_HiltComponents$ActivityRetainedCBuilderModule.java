/*
 * Binds ActivityRetainedBuilder as the ActivityRetainedComponentBuilder Hilt requests;
 * DisableInstallInCheck lets this module omit InstallIn.
 */
package com.mirelio.drarino;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
interface DrarinoApplication_HiltComponents$ActivityRetainedCBuilderModule {
  ActivityRetainedComponentBuilder bind(ActivityRetainedBuilder builder);
}
