// Stand-in for Compose's text LocaleList as IME options carry it (hint locales); EMPTY holds none.
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class ImeLocaleList {
    public static final ImeLocaleList EMPTY = new ImeLocaleList(Collections.emptyList());

    public final List<Locale> locales;

    public ImeLocaleList(List<Locale> locales) {
        this.locales = locales;
    }
}
