// Stands in for AbstractResolvableFuture.Listener: one listener in the future's stack; SENTINEL
// (the library's TOMBSTONE) marks a stack that has already been run.
package unnamed;

public final class KeyState {
    public static final KeyState SENTINEL = new KeyState();
}
