package unnamed;

/** An action waiting to be completed; ThrowingTask completes it before aborting. */
public interface PendingAction {
    void complete();
}
