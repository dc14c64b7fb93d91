package app.compat;

import android.os.LocaleList;

import java.util.Locale;

import app.compat.e_2;

/**
 * Wraps e_2. EMPTY holds a zero-length LocaleList and is shared by every caller.
 */
public final class LocaleListCompat {

    public static final LocaleListCompat EMPTY = new LocaleListCompat(
            new e_2(new LocaleList(new Locale[0])));

    public final e_2 impl;

    public LocaleListCompat(e_2 impl) {
        this.impl = impl;
    }

    /**
     * Only another LocaleListCompat can be equal; null or any other type gives false.
     */
    public final boolean equals(Object object) {
        if (object instanceof LocaleListCompat) {
            return impl.equals(((LocaleListCompat) object).impl);
        }
        return false;
    }

    public final int hashCode() {
        return impl.a.hashCode();
    }

    public final String toString() {
        return impl.a.toString();
    }
}
