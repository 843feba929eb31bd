// Stand-in for the library base (Compose internals, which one is not known) of a registry of running tasks that can
// all be cancelled at once.
package unnamed;

public abstract class TaskCancellerBase {
    public abstract void cancelAll();
}
