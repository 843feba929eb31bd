// Stands in for the Compose requester object that modifier nodes register with while attached (as a
// BringIntoViewRequester keeps its nodes); slots are the registered nodes.
package unnamed;

import java.util.ArrayList;

public final class ObserverTarget {
    public final ArrayList<ModifierNode> slots = new ArrayList<>();
}
