package builders;

import androidx.fragment.app.Fragment;

import com.mirelio.drarino.ActivityRetainedComponentImpl;
import com.mirelio.drarino.AppComponent;
import com.mirelio.drarino.FragmentBuilder;
import com.mirelio.drarino.FragmentComponentImpl;
import com.mirelio.drarino.MainActivityComponentImpl;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds a fragment component over the components MainActivityComponentImpl sets on it.
 */
public final class FragmentComponentBuilderImpl implements FragmentBuilder
{
    public AppComponent singletonComponent;
    public ActivityRetainedComponentImpl activityRetainedComponent;
    public MainActivityComponentImpl activityComponent;
    public Fragment fragment;

    @Override
    public final FragmentComponentBuilder fragment(final Fragment fragment) {
        fragment.getClass();
        this.fragment = fragment;
        return this;
    }

    @Override
    public final FragmentComponent build() {
        return new FragmentComponentImpl(this.singletonComponent, this.activityRetainedComponent, this.activityComponent);
    }
}
