package lambdas;

import android.content.Context;

import com.mirelio.drarino.AppComponent;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Supplies a component for the receiver it was made with; index 9 is the application's singleton
 * component, over the application's context.
 */
public final class IndexedSupplier implements ComponentSupplier
{
    public final Object receiver;
    public final int index;

    public IndexedSupplier(final Object receiver, final int index) {
        this.receiver = receiver;
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 9:
                return new AppComponent(new ApplicationContextModule((Context)this.receiver));
            default:
                throw new AssertionError(this.index);
        }
    }
}
