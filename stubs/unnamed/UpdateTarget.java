// Stands in for a Compose UI object whose update a posted task runs (DispatchTask kind 7, named ItemHolder
// there: another class than CompositionLambda's ItemHolder); no part of this tree posts one, so only the call
// is kept.
package unnamed;

public interface UpdateTarget {
    void update();
}
