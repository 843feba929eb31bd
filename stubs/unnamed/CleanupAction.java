// Stand-in for the role Compose's DisposableEffectResult plays for TaskRunnable: its holder kinds are
// onDispose bodies (remove an observer, drop or save a holder's state), and their work is TaskRunnable.run().
package unnamed;

public interface CleanupAction {
}
