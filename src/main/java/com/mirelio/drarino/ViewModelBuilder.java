package com.mirelio.drarino;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * View-model component builder type; it adds nothing to the Hilt builder interface.
 */
public interface ViewModelBuilder extends ViewModelComponentBuilder
{
}
