package unnamed;

import java.util.List;

/** Compose's LocaleList under the name ViewStateSupplier gives it: the same thing as LocaleSet. */
public class LocaleListValue extends LocaleSet {
    public LocaleListValue(List<LocaleKey> items) {
        super(items);
    }
}
