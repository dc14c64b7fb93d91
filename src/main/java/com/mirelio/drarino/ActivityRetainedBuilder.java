/*
 * Activity-retained component builder type; it adds nothing to the Hilt builder interface.
 */
package com.mirelio.drarino;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

public interface ActivityRetainedBuilder extends ActivityRetainedComponentBuilder
{
}
