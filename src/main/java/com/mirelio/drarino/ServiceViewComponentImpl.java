/*
 * Empty concrete class that serves as the service, view and view-with-fragment component at once;
 * it compiles with no members, so none of those contracts requires any.
 */
package com.mirelio.drarino;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ServiceViewComponentImpl implements ServiceComponent, GeneratedComponent, ViewComponent, ViewWithFragmentComponent
{
}
