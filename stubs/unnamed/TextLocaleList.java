// Stands in for Compose UI text's LocaleList: the locales of a text span in order; items holds its Locale entries
// (the project's LocaleKey).
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class TextLocaleList extends AbstractList<Object> {
    public final List<?> items;

    public TextLocaleList(List<?> items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
