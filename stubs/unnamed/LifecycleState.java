// Stand-in for AndroidX Lifecycle's Lifecycle.State (androidx.lifecycle is not served here): the states in
// ascending order, so compareTo tells whether one state is at least another.
package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    /** Whether this state is at least the given one. */
    public boolean isAtLeast(LifecycleState state) {
        return compareTo(state) >= 0;
    }
}
