/*
 * Serializable mutable holder for one boolean flag, printed as true or false.
 */
package unnamed;

import java.io.Serializable;

public final class BooleanBox implements Serializable {
  public boolean enabled;

  @Override
  public final String toString() {
    return String.valueOf(enabled);
  }
}
