/*
 * Adapts a stored object to a Callable; a tag fixed at construction decides how the object is
 * turned into the result.
 */
package androidx.work.impl.utils;

import android.content.res.AssetFileDescriptor;

import java.util.concurrent.Callable;

public final class c_2 implements Callable {
    public final int a;
    public final Object b;

    public c_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object call() {
        switch (this.a) {
            case 0:
                // The object is cast to IdGenerator here, so a tag of 0 needs an IdGenerator or
                // the call throws ClassCastException.
                return app.bridge.IdGenerator.b((IdGenerator) this.b);
            default:
                // Any non-zero tag returns the stored object itself, cast to an asset file
                // descriptor.
                return (AssetFileDescriptor) this.b;
        }
    }
}
