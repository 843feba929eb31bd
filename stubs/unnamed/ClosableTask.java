// Stands in for a Compose UI object a posted task closes (DispatchTask kind 1); no part of this tree posts
// one, so only the call is kept.
package unnamed;

public interface ClosableTask {
    void close();
}
