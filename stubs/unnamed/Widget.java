// Stands in for Compose UI's SemanticsPropertyReceiver (with the SemanticsConfiguration behind it): the
// semantics properties a modifier node sets, kept by name. Nothing reads them for accessibility here.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class Widget {
    public final Map<String, Object> properties = new LinkedHashMap<>();

    /** Sets one semantics property (a later value replaces an earlier one). */
    public void set(String name, Object value) {
        properties.put(name, value);
    }

    /** The value of a property, or null when it was not set. */
    public Object get(String name) {
        return properties.get(name);
    }

    /** SemanticsPropertyReceiver.set(key, value) with a key object (a SemanticsPropertyKey): stored under the key's text. */
    public void set(Object key, Object value) {
        properties.put(String.valueOf(key), value);
    }

    /** Compose's Rect(offset, size) under this name (both packed floats, x/width high): a LocationInfo. */
    public static LocationInfo rectOf(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new LocationInfo(left, top, left + Float.intBitsToFloat((int) (size >> 32)),
                top + Float.intBitsToFloat((int) size));
    }
}
