// Stand-in for Compose's DisposableEffectResult: what a DisposableEffect's onDispose returns; applyUpdate is dispose.
package unnamed;

public interface UpdateAction {
    void applyUpdate();
}
