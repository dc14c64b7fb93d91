/*
 * Binds ViewBuilder as the ViewComponentBuilder Hilt requests; DisableInstallInCheck lets this
 * module omit InstallIn.
 */
package com.mirelio.drarino;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
interface DrarinoApplication_HiltComponents$ViewCBuilderModule {
  ViewComponentBuilder bind(ViewBuilder builder);
}
