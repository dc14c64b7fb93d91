/*
 * Lazily computes one value: the first get() calls the provider under this object's lock, caches
 * the result and drops the provider.
 */
package lazyinit;

import com.mirelio.drarino.SwitchingProvider2;

public final class SynchronizedLazy implements dagger.internal.Provider<Object>
{
    public volatile SwitchingProvider2 initializer;
    public volatile Object value;

    public static final Object UNSET = new Object();

    // Computes the value once on first access, then drops the provider
    @Override
    public final Object get() {
        Object t;
        if ((t = value) == UNSET) {
          synchronized (this) {
           // Checked again under the lock so a thread that waited there returns the stored value
           // instead of calling the provider a second time.
           if ((t = value) == UNSET) {
            final SwitchingProvider2 initializer = this.initializer;
            if (initializer == null) {
                return value;
            }
            value = (t = initializer.get());
            this.initializer = null;
           }
          }
        }
        return t;
    }
}
