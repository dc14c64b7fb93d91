/*
 * Binds ViewModelBuilder as the ViewModelComponentBuilder Hilt requests; DisableInstallInCheck
 * lets this module omit InstallIn.
 */
package com.mirelio.drarino;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
interface DrarinoApplication_HiltComponents$ViewModelCBuilderModule {
  ViewModelComponentBuilder bind(ViewModelBuilder builder);
}
