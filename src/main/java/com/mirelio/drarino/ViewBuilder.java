package com.mirelio.drarino;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;

/**
 * View component builder type; it adds nothing to the Hilt builder interface.
 */
public interface ViewBuilder extends ViewComponentBuilder
{
}
