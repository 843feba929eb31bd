// Stands in for Compose runtime's DisposableEffectResult as SwitchContinuation's effects return it: a merged class
// whose kinds are the effects' onDispose bodies, over two captured values (registry, observer). The onDispose
// bodies are not in the first commit (kind 0 would remove the observer from the lifecycle), so dispose throws; the
// composer stand-in never disposes effects.
package unnamed;

public final class DisposeHandle {
    public final int kind;
    public Object registry;
    public Object observer;

    public DisposeHandle(int kind) {
        this.kind = kind;
    }

    public void dispose() {
        throw new IllegalStateException("DisposeHandle kind " + kind + " is not in the first commit");
    }
}
