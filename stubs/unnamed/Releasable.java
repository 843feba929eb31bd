// Stands in for Compose runtime's ComposeNodeLifecycleCallback as a recorded change list releases a popped node.
package unnamed;

public interface Releasable {
    void release();
}
