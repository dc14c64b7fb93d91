/*
 * Activity component builder type; it adds nothing to the Hilt builder interface.
 */
package com.mirelio.drarino;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public interface MainActivityComponentBuilder extends ActivityComponentBuilder
{
}
