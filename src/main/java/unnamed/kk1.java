/*
 * Read-only Map over a TrieNode root with a stored size. All four Map mutators throw, and new maps
 * come from withEntry, which returns a new instance, or from a PersistentHashMapBuilder. Lookups
 * hash the key, with null hashing to 0, and pass that hash and 0 to root. The entry, key and value
 * views are new wrapper objects over this map on each call, and equals, hashCode, containsValue
 * and toString all work through them.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class kk1 implements Map, MapMarker {
  public final TrieNode root;

  public final int size;

  /**
   * EMPTY wraps TrieNode.EMPTY with size 0 and is a shared starting point for withEntry.
   */
  public static final kk1 EMPTY = new kk1(TrieNode.EMPTY, 0);

  public kk1(TrieNode node, int size) {
    this.root = node;
    this.size = size;
  }

  public PersistentHashMapBuilder newBuilder() {
    return new PersistentHashMapBuilder(this);
  }

  /**
   * builder only delegates to newBuilder, so a subclass that overrides newBuilder changes both.
   */
  public PersistentHashMapBuilder builder() {
    return this.newBuilder();
  }

  public final kk1 withEntry(Object key, Object value) {
    // The key's hash and 0 go to root.put, which returns a TrieUpdate holding the new node and the
    // size change. For example, a sizeDelta of 1 turns a map of size 3 into a new one of size 4.
    int hash = (key != null) ? key.hashCode() : 0;
    TrieUpdate removed = root.put(hash, 0, key, value);
    // A null result means key already maps to value, and the same instance is returned. Otherwise the
    // size is adjusted by sizeDelta.
    return (removed == null) ? this : new kk1((TrieNode)
        removed.node, this.size + removed.sizeDelta);
  }

  @Override
  public final void clear() {
    throw new UnsupportedOperationException(
        "Operation is not supported for read-only collection");
  }

  @Override
  public boolean containsKey(Object key) {
    int hash = (key != null) ? key.hashCode() : 0;
    return root.containsKey(hash, 0, key);
  }

  @Override
  public boolean containsValue(Object value) {
    // Checks every entry in turn, so unlike containsKey it takes time proportional to the size. An
    // empty map returns false before any iterator is created.
    Set entries = entrySet();
    if (entries.isEmpty()) {
      return false;
    }
    Iterator it = entries.iterator();
    while (it.hasNext()) {
      Object entryValue = ((Map.Entry) it.next()).getValue();
      if (ActionConstants.equal(entryValue, value)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final Set entrySet() {
    // Kind 0 of PersistentMapView serves as the entry view; keySet uses kind 1 over the same map.
    PersistentMapView view = new PersistentMapView(0);
    view.map = this;
    VarHandle.storeStoreFence();
    return view;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof Map)) {
      return false;
    }
    Map that = (Map) other;
    // Sizes must match first. After that, each entry of the other map must be found here with an
    // equal value.
    if (this.size != that.size()) {
      return false;
    }
    for (Map.Entry item : (Iterable<Map.Entry>) that.entrySet()) {
      // A null entry in the other map's entry set makes the two maps unequal.
      if (item == null) {
        return false;
      }
      Object key = item.getKey();
      Object value = item.getValue();
      Object thisValue = this.get(key);
      if (ActionConstants.equal(value, thisValue)) {
        // A null from get may also mean a missing key, so containsKey decides whether a null value
        // really matches.
        if (thisValue == null) {
          if (!this.containsKey(key)) {
            return false;
          }
        }
      } else {
        return false;
      }
    }
    return true;
  }

  @Override
  public Object get(Object key) {
    int hash = (key != null) ? key.hashCode() : 0;
    return root.get(hash, 0, key);
  }

  @Override
  public final int hashCode() {
    // Delegates to the hashCode of a fresh entry view.
    return entrySet().hashCode();
  }

  @Override
  public final boolean isEmpty() {
    return this.size == 0;
  }

  @Override
  public final Set keySet() {
    PersistentMapView view = new PersistentMapView(1);
    view.map = this;
    VarHandle.storeStoreFence();
    return view;
  }

  @Override
  public final Object put(Object key, Object value) {
    throw new UnsupportedOperationException(
        "Operation is not supported for read-only collection");
  }

  @Override
  public final void putAll(Map from) {
    throw new UnsupportedOperationException(
        "Operation is not supported for read-only collection");
  }

  @Override
  public final Object remove(Object key) {
    throw new UnsupportedOperationException(
        "Operation is not supported for read-only collection");
  }

  @Override
  public final int size() {
    return this.size;
  }

  @Override
  public final String toString() {
    Set entries = entrySet();
    // ElementFormatter kind 1 holds this map as its owner and formats each entry. The entries are
    // joined with ", " inside braces.
    ElementFormatter formatter = new ElementFormatter(1);
    formatter.owner = this;
    VarHandle.storeStoreFence();
    return ListUtils.joinToString(entries, ", ", "{", "}", formatter, 24);
  }

  @Override
  public final Collection values() {
    // Returns a new ValueCollection bound to this map on every call.
    ValueCollection values = new ValueCollection();
    values.map = this;
    VarHandle.storeStoreFence();
    return values;
  }
}
