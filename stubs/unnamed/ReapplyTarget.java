// Stands in for a Compose UI object whose deferred update a posted task applies (DispatchTask kind 0); no
// part of this tree posts one, so only the call is kept.
package unnamed;

public interface ReapplyTarget {
    void apply();
}
