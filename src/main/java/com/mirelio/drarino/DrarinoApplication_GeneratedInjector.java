/*
 * Hilt entry point installed in SingletonComponent; that component implements this interface to
 * inject fields into a DrarinoApplication instance.
 */
package com.mirelio.drarino;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DrarinoApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface DrarinoApplication_GeneratedInjector {
  void injectDrarinoApplication(DrarinoApplication drarinoApplication);
}
