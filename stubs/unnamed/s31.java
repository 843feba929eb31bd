// Stand-in for androidx.collection's MutableScatterMap under its short name: l the size, p whether it was
// sealed, b() makes it ready for reading (nothing to do here), q the shared empty map.
package unnamed;

import java.util.LinkedHashMap;

public class s31 extends LinkedHashMap<Object, Object> {
    public static final s31 q = new s31(0);

    public int l;
    public boolean p;

    public s31(int capacity) {
        super(Math.max(capacity, 1));
    }

    @Override
    public Object put(Object key, Object value) {
        Object old = super.put(key, value);
        l = size();
        return old;
    }

    public void b() {
    }

    /** get under its short name. */
    public Object g(Object key) {
        return get(key);
    }
}
