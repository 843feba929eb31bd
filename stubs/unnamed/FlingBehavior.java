// Stands in for Compose foundation's FlingBehavior: what a scroll does with the velocity a gesture ends with.
package unnamed;

import kotlin.coroutines.Continuation;

public interface FlingBehavior {
    /** A suspend function: flings from initialVelocity in scope and returns the velocity left over (a Float). */
    Object performFling(FlingScope scope, float initialVelocity, Continuation<?> continuation);
}
