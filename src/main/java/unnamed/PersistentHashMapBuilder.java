/*
 * Mutable Map that edits the hash trie of a kk1 persistent map and turns it back into one. Every
 * edit goes through TrieNode's mutable operations with this builder passed in, which supplies
 * getOwnership, setOldValue and incrementModCount, while size and modCount are kept here.
 * takeSnapshot and build return the source map when the root was never replaced, otherwise a new
 * kk1 over the current root, which later edits continue from.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class PersistentHashMapBuilder  extends AbstractMap implements Map, MutableMapMarker {

    public TrieNode root;
    public Object oldValue;
    /**
     * A fresh token is made whenever a snapshot is cut from an edited root.
     */
    public OwnershipToken ownerToken;
    public kk1 currentMap;
    public int size;
    public int modCount;

    public PersistentHashMapBuilder(kk1 from) {
        this.currentMap = from;
        this.ownerToken = new OwnershipToken(12);
        this.root = from.root;
        this.size = from.size;
    }


    /**
     * An unchanged root means no edits, so currentMap is reused. Otherwise a new kk1 is made and
     * the token replaced, so getOwnership no longer returns the token the now-shared nodes were
     * built under.
     */
    public kk1 takeSnapshot() {
        kk1 result;

        if (this.root != this.currentMap.root) {
            this.ownerToken = new OwnershipToken(12);
            result = new kk1(this.root, this.size);
        } else {
            result = this.currentMap;
        }
        this.currentMap = result;
        return result;
    }

    public kk1 build() {
       return this.takeSnapshot();
    }



    public final void updateSize(int i) {
        this.size = i;
        this.modCount++;
    }


    @Override
    public final void clear() {
        this.root = TrieNode.EMPTY;
        this.updateSize(0);
    }

    @Override
    public boolean containsKey(Object obj) {
        return this.root.containsKey(obj != null ? obj.hashCode() : 0, 0, obj);
    }

    @Override
    public final Set entrySet() {
        return new MapView(0, this);
    }

    @Override
    public Object get(Object obj) {
        return this.root.get(obj != null ? obj.hashCode() : 0, 0, obj);
    }

    @Override
    public final Set keySet() {
        return new MapView(1, this);
    }

    @Override
    public final Object put(Object k, Object v) {
        // Null keys hash to 0 here and in every lookup and removal.
        int aux = k != null ? k.hashCode() : 0;
        // Cleared first so the result is null unless the trie reports a previous value through
        // setOldValue.
        oldValue = null;
        this.root = this.root.mutablePut(aux , k, v, 0, this);
        return this.oldValue;
    }

    @Override
    public final void putAll(Map map) {
        // Another kk1, or a builder snapshotted first, is merged trie to trie; any other map falls
        // back to AbstractMap.putAll, one put per entry.
        kk1 otherMap = map instanceof kk1 ? (kk1)map : null;
        if (otherMap == null) {
            PersistentHashMapBuilder builder =
                    map instanceof PersistentHashMapBuilder ? (PersistentHashMapBuilder)map : null;
            otherMap = builder != null ? builder.takeSnapshot() : null;
        }
    if (otherMap == null) {
        super.putAll(map);
        return;
    }
        ChangeCounter mutabilityOwnership = new ChangeCounter();
        mutabilityOwnership.count = 0;
        int intBefore = this.size;
        TrieNode thisUpdatedRoot = this.root;
        TrieNode otherRoot = otherMap.root;
        this.root = thisUpdatedRoot.mutablePutAll(otherRoot, 0, mutabilityOwnership, this);
        // The counter holds how many keys were already present in this map
        int newSize = otherMap.size + intBefore - mutabilityOwnership.count;
        // With 3 keys here, 4 in the other map and 1 shared, the new size is 4 + 3 − 1 = 6;
        // updateSize runs only when that differs.
        if (intBefore != newSize) {
            this.updateSize(newSize);
        }

    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        int i = this.size;
        // Removes the key only when it maps to obj2; the result is true exactly when the size
        // dropped.
        TrieNode n = this.root.mutableRemoveEntry(obj != null ? obj.hashCode() : 0, obj, obj2, 0, this);
        if (n == null) {
            n = TrieNode.EMPTY;
        }
        this.root = n;
        return i != this.size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Collection values() {
              return new MapCollection(1, this);
    }


    @Override
    public Object remove(Object obj) {

        this.oldValue = null;
        TrieNode n = this.root.mutableRemove(obj != null ? obj.hashCode() : 0, obj, 0, this);
        if (n == null) {
            n = TrieNode.EMPTY;
        }
        this.root = n;
        return this.oldValue;
    }

    @Override
    public final OwnershipToken getOwnership() {
        return this.ownerToken;
    }

    @Override
    public final void setOldValue(Object value) {
        this.oldValue = value;
    }

    @Override
    public final void incrementModCount() {
        this.modCount++;
    }
}
