// Stand-in for lifecycle-runtime-compose's LifecycleStopOrDisposeEffectResult: dispose runs the block's onStopOrDispose.
package unnamed;

public interface StartEffect {
    void dispose();
}
