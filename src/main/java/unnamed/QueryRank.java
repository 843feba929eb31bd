package unnamed;

import java.util.Locale;
import java.util.function.ToIntFunction;

/**
 * How well a search result matches the query (query already stripped and lowercased), lower is
 * better: 0 label starts with it, 1 label contains it, 2 package starts with it, 3 otherwise.
 */
public final class QueryRank implements ToIntFunction<Object> {
    public String query;

    @Override
    public int applyAsInt(Object value) {
        IconKey item = (IconKey) value;
        String label = item.label.toLowerCase(Locale.ROOT);
        if (label.startsWith(query)) {
            return 0;
        }
        if (label.contains(query)) {
            return 1;
        }
        if (item.packageName.toLowerCase(Locale.ROOT).startsWith(query)) {
            return 2;
        }
        return 3;
    }
}
