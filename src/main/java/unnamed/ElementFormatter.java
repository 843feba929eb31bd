package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's AbstractMap.toString entry transform (kind 1): formats a Map.Entry as key=value, where a key or value
 * that is the owner map itself prints as "(this Map)" so a map holding itself doesn't recurse.
 */
public final class ElementFormatter implements Function1 {
    public final int kind;
    public Object owner;

    public ElementFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        Map.Entry entry = (Map.Entry) element;
        return format(entry.getKey()) + "=" + format(entry.getValue());
    }

    private String format(Object o) {
        return o == this.owner ? "(this Map)" : String.valueOf(o);
    }
}
