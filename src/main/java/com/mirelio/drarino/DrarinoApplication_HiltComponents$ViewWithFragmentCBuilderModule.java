/*
 * Binds ViewWithFragmentBuilder as the ViewWithFragmentComponentBuilder Hilt requests;
 * DisableInstallInCheck lets this module omit InstallIn.
 */
package com.mirelio.drarino;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
interface DrarinoApplication_HiltComponents$ViewWithFragmentCBuilderModule {
  ViewWithFragmentComponentBuilder bind(ViewWithFragmentBuilder builder);
}
