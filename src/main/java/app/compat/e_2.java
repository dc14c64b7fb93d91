package app.compat;

import android.os.LocaleList;

/** The platform locale list a LocaleListCompat wraps; two wrappers are equal when their lists are. */
public final class e_2 {
    public final LocaleList a;

    public e_2(LocaleList localeList) {
        this.a = localeList;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && a.equals(((e_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
