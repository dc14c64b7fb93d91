/*
 * Binds ServiceBuilder as the ServiceComponentBuilder Hilt requests; DisableInstallInCheck lets
 * this module omit InstallIn.
 */
package com.mirelio.drarino;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
interface DrarinoApplication_HiltComponents$ServiceCBuilderModule {
  ServiceComponentBuilder bind(ServiceBuilder builder);
}
