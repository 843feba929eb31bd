/*
 * Holds one mutable Set as its only state.
 */
package unnamed;

import java.util.Set;

public final class ObserverSetHolder implements ObserverSource {
    public Set observers;
}
