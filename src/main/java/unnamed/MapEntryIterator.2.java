package unnamed;

import java.lang.invoke.VarHandle;

public final class MapEntryIterator extends ReadOnlyArrayIterator {
  public pk1 owner;

  @Override
  public Object next() {
    // d holds keys and values interleaved. Each step consumes two slots, with the key at the even
    // index.
    final int index = f;
    f += 2;
    pk1 owner = this.owner;

    var key = d[index];
    var value = d[index + 1];
    MapEntry entry = new MapEntry(key, value);
    entry.owner = owner;
    entry.value2 = value;
    VarHandle.storeStoreFence();
    return entry;
  }
}
