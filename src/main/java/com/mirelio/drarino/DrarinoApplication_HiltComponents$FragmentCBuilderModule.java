/*
 * Binds FragmentBuilder as the FragmentComponentBuilder Hilt requests; DisableInstallInCheck lets
 * this module omit InstallIn.
 */
package com.mirelio.drarino;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
interface DrarinoApplication_HiltComponents$FragmentCBuilderModule {
  FragmentComponentBuilder bind(FragmentBuilder builder);
}
