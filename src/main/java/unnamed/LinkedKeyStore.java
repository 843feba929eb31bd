/*
 * Copies the map's keys, in iteration order, into a new set while holding this object's lock.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class LinkedKeyStore {

  public LinkedHashMap keys;

  public synchronized Set snapshot() {
    return CollectionsKt.toSet(this.keys.keySet());
  }
}
