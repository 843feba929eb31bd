// Stands in for the set of remember observers Compose runtime records for a node whose composition was paused;
// the code only looks it up by node and drops it.
package unnamed;

public class SubscriptionSet {
}
