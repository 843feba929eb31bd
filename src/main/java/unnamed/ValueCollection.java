package unnamed;

import java.util.Iterator;

public final class ValueCollection extends AbstractValueCollection {
    public kk1 map;

    @Override
    public final int getSize() {
        kk1 map = this.map;
        map.getClass();
        // Size comes from map's size field; getClass() throws if map is null.
        return map.size;
    }

    @Override
    public final boolean contains(Object o) {
        return map.containsValue(o);
    }

    @Override
    public final Iterator iterator() {
        TrieNode root = this.map.root;
        // Each iterator gets eight fresh cursors and starts from map.root.
        ReadOnlyArrayIterator[] cursors = new ReadOnlyArrayIterator[8];
        for (int i = 0; i < 8; i++) {
            cursors[i] = new NodeKeyIterator(2);
        }
        return new ValueIterator(root, cursors);
    }
}
