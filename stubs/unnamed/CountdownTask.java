// Stands in for the task DispatchRunnable kind 11 completes when a shared counter reaches 0; no part of this
// tree posts one, so only the call is kept.
package unnamed;

public interface CountdownTask {
    void onComplete();
}
