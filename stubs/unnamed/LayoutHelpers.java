// Stands in for Compose foundation's default drag callbacks as a scroll block names one (SwitchContinuation case 17
// reads primaryPolicy and does not use it). GUESS: a no-op callback, like NoOpOnDragStarted.
package unnamed;

public final class LayoutHelpers {
    public static final SuspendLauncher primaryPolicy = (scope, position, continuation) -> kotlin.Unit.INSTANCE;

    private LayoutHelpers() {
    }
}
