/*
 * Mutable map entry handed out while iterating a persistent hash map builder: it keeps its own
 * copy of the value and writes changes through to the builder while keeping the owning iterator
 * valid.
 */
package unnamed;

public final class MapEntry extends ReadOnlyEntry implements MutableEntry {
    public Object value2;
    public pk1 owner;

    public MapEntry(Object obj, Object obj2) {
        super(obj, obj2);
    }

    @Override
    public final Object getValue() {
        return this.value2;
    }

    @Override
    public final Object setValue(Object obj) {
        Object obj2 = this.value2;
        this.value2 = obj;
        pk1 mapOwner = this.owner;
        Object obj3 = this.key;
        BuilderBaseIterator nodeElement = mapOwner.base;
        PersistentHashMapBuilder builder = nodeElement.builder;
        // If the key has been removed from the builder, only this entry's copy changes.
        if (!builder.containsKey(obj3)) {
            return obj2;
        }
        boolean hasNext = nodeElement.hasMore;
        if (hasNext) {
            if (!hasNext) {
                Checks.fail();
                return null;
            }
            // Rebuild the iteration path so it points at the current key again.
            ReadOnlyArrayIterator pathNode = nodeElement.nodes[nodeElement.index];
            // Captures the key at the iterator's current position before put can change the node
            // structure, then rebuilds the node path from the new root by that key's hash.
            Object obj4 = pathNode.array[pathNode.size];
            builder.put(obj3, obj);
            nodeElement.update(obj4 != null ? obj4.hashCode() : 0, builder.root, obj4, 0);
        } else {
            builder.put(obj3, obj);
        }
        // Syncing expectedModCount stops the iterator from treating this write as a concurrent
        // modification.
        nodeElement.expectedModCount = builder.modCount;
        return obj2;
    }
}
