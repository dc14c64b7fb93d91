/*
 * Binds MainActivityComponentBuilder as the ActivityComponentBuilder Hilt requests;
 * DisableInstallInCheck lets this module omit InstallIn.
 */
package com.mirelio.drarino;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
interface DrarinoApplication_HiltComponents$ActivityCBuilderModule {
  ActivityComponentBuilder bind(MainActivityComponentBuilder builder);
}
