/*
 * A Map.Entry that also carries left and right child links; its setValue always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Map;

public final class TreeEntry implements Map.Entry {
    public EntryKey key;
    public MinimumTracker value;
    public TreeEntry left;
    public TreeEntry right;

    @Override
    public final boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof TreeEntry)) {
            return false;
        }
        TreeEntry treeEntry = (TreeEntry)obj;
        // Keys compare with equals and values by identity, and hashCode agrees with this as long
        // as EntryKey's hashCode agrees with its equals; a null key, or a null value in hashCode,
        // throws NullPointerException.
        return this.key.equals(treeEntry.key) && this.value == treeEntry.value;
    }

    @Override  // java.util.Map$Entry
    public final Object getKey() {
        return this.key;
    }

    @Override  // java.util.Map$Entry
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() ^ this.key.hashCode();
    }

    @Override  // java.util.Map$Entry
    public final Object setValue(Object newValue) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
