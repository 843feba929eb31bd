package unnamed;

import java.util.Iterator;

public final class ValueCollection extends AbstractValueCollection {
    public kk1 map;

    @Override
    public final int getSize() {
        kk1 map = this.map;
        map.getClass();
        // Size comes from map's e field; getClass() throws if map is null.
        return map.e;
    }

    @Override
    public final boolean contains(Object o) {
        return map.containsValue(o);
    }

    @Override
    public final Iterator iterator() {
        MapNode root = this.map.d;
        // Each iterator gets eight fresh cursors and starts from map.d.
        NodeCursor[] cursors = new NodeCursor[8];
        for (int i = 0; i < 8; i++) {
            cursors[i] = new ValueNodeCursor(2);
        }
        return new ValueIterator(root, cursors);
    }
}
