// Stands in for Compose runtime's RememberObserver: told when a remembered object enters the
// composition (onStart = onRemembered), leaves it (onStop = onForgotten) or is dropped before it
// entered (onDestroy = onAbandoned).
package unnamed;

public interface RememberLifecycleObserver {
    void onStart();

    void onStop();

    void onDestroy();
}
