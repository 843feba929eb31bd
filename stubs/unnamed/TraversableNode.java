// Stands in for Compose UI's TraversableNode: a node that ancestors/descendants of the same traverse
// key can find; getUnit() answers that key.
package unnamed;

public interface TraversableNode {
    Object getUnit();
}
