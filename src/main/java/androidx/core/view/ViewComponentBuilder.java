package androidx.core.view;

import android.view.View;

import com.mirelio.drarino.ServiceViewComponentImpl;
import com.mirelio.drarino.ViewBuilder;
import com.mirelio.drarino.ViewWithFragmentBuilder;

/**
 * The builder of the (empty) view and view-with-fragment components that the
 * activity and fragment components hand out.
 */
public final class ViewComponentBuilder implements ViewBuilder, ViewWithFragmentBuilder
{
    public View view;

    @Override
    public final ViewComponentBuilder view(final View view) {
        view.getClass();
        this.view = view;
        return this;
    }

    @Override
    public final ServiceViewComponentImpl build() {
        return new ServiceViewComponentImpl();
    }
}
