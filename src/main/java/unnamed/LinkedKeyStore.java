package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

public final class LinkedKeyStore {

  public LinkedHashMap map;

  /**
   * Copies the keys under the lock, so callers can iterate without holding it.
   */
  public synchronized Set snapshotKeys() {
    return ListUtils.toList(this.map.keySet());
  }
}
