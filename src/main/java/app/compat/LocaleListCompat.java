/*
 * Value class around a LocaleListPlatformWrapper. Its equality, hash and text form all come from
 * the wrapped object.
 */
package app.compat;

import android.os.LocaleList;

import java.util.Locale;

import app.compat.LocaleListPlatformWrapper;

/**
 * Wraps LocaleListPlatformWrapper. EMPTY holds a zero-length LocaleList and is shared by every caller.
 */
public final class LocaleListCompat {

    public static final LocaleListCompat EMPTY = new LocaleListCompat(
            new LocaleListPlatformWrapper(new LocaleList(new Locale[0])));

    /**
     * The constructor accepts null here, but a null impl makes hashCode and toString throw
     * NullPointerException.
     */
    public final LocaleListPlatformWrapper impl;

    public LocaleListCompat(LocaleListPlatformWrapper impl) {
        this.impl = impl;
    }

    public final boolean equals(Object object) {
        if (object instanceof LocaleListCompat) {
            // Two compats are equal only when their wrappers' equals says so. Null or any other
            // type gives false.
            return impl.equals(((LocaleListCompat) object).impl);
        }
        return false;
    }

    public final int hashCode() {
        // Hashes the platform LocaleList inside the wrapper rather than the wrapper itself.
        return impl.localeList.hashCode();
    }

    public final String toString() {
        return impl.localeList.toString();
    }
}
