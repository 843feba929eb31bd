// Stand-in for the work a lifecycle-observing Compose effect stores in its holder (TaskRunnable kind 1 reads it when
// the effect is disposed; SwitchContinuation kind 20 removes it from its handler set). No member is called.
package unnamed;

public interface PendingTask {
}
