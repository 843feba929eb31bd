// Stand-in for the cancellable work a lifecycle-observing Compose effect stores in its holder: TaskRunnable kind 2
// cancels it when the effect is disposed.
package unnamed;

public interface Cancelable {
    void cancel();
}
