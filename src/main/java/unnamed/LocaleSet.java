package unnamed;

import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A list of locales. Built from LocaleKey items it is Compose's LocaleList (StartupInitializer's
 * cache); built by wrap it is AndroidX's LocaleListCompat over a platform list, whose impl holds that
 * list. Both forms carry both views of the same locales.
 */
public class LocaleSet {
    public final List<LocaleKey> items;
    public final Impl impl;

    public LocaleSet(List<LocaleKey> items) {
        this.items = Collections.unmodifiableList(new ArrayList<>(items));
        Locale[] locales = new Locale[items.size()];
        for (int i = 0; i < locales.length; i++) {
            locales[i] = items.get(i).locale;
        }
        this.impl = new Impl(new LocaleList(locales));
    }

    private LocaleSet(LocaleList list) {
        ArrayList<LocaleKey> keys = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            keys.add(new LocaleKey(list.get(i)));
        }
        this.items = Collections.unmodifiableList(keys);
        this.impl = new Impl(list);
    }

    /** LocaleListCompat.wrap: the platform list as a locale set. */
    public static LocaleSet wrap(LocaleList list) {
        return new LocaleSet(list);
    }

    public int size() {
        return items.size();
    }

    public LocaleKey get(int index) {
        return items.get(index);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleSet && items.equals(((LocaleSet) other).items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        return items.toString();
    }

    /** LocaleListCompat's platform implementation: the wrapped LocaleList. */
    public static final class Impl {
        public final LocaleList localeList;

        public Impl(LocaleList localeList) {
            this.localeList = localeList;
        }
    }
}
