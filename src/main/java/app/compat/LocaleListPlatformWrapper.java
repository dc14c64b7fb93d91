package app.compat;

import android.os.LocaleList;

/** The platform locale list a LocaleListCompat wraps; two wrappers are equal when their lists are. */
public final class LocaleListPlatformWrapper {
    public final LocaleList localeList;

    public LocaleListPlatformWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleListPlatformWrapper && localeList.equals(((LocaleListPlatformWrapper) other).localeList);
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public String toString() {
        return localeList.toString();
    }
}
