/*
 * Fragment component that keeps only its parent activity component and borrows that component's
 * view-model factory, so fragments and their activity resolve view models from the same key set.
 */
package com.mirelio.drarino;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentComponentImpl extends FragmentComponentBase
{
    public final MainActivityComponentImpl activityComponentImpl;
    
    /**
     * Only the activity component is stored; the application and retained components passed in are
     * not kept.
     */
    public FragmentComponentImpl(final AppComponent appComponent, final ActivityRetainedComponentImpl activityRetainedComponentImpl, final MainActivityComponentImpl activityComponentImpl) {
        this.activityComponentImpl = activityComponentImpl;
    }
    
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.activityComponentImpl.getHiltInternalFactoryFactory();
    }
    
    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // Each call returns a new builder instance.
        return new androidx.core.view.ViewComponentBuilder();
    }
}
