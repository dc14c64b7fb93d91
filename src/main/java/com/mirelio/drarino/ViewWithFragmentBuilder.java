package com.mirelio.drarino;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

/**
 * View-with-fragment component builder type; it adds nothing to the Hilt builder interface.
 */
public interface ViewWithFragmentBuilder extends ViewWithFragmentComponentBuilder
{
}
