// Stands in for a Compose UI callback a posted task invokes (DispatchTask kind 5); no part of this tree posts
// one, so only the call is kept.
package unnamed;

public interface DeferredCallback {
    void invoke();
}
