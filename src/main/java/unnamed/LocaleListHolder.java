/*
 * Wraps a LocaleList so equality, hashing and text follow the wrapped list.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleListHolder {
    public LocaleList localeList;

    @Override
    public final boolean equals(Object object) {
        // The cast assumes the other object is a LocaleListHolder; any other type throws.
        return localeList.equals(((LocaleListHolder) object).localeList);
    }

    @Override
    public final int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public final String toString() {
        return localeList.toString();
    }
}
