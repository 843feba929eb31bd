// Stand-in for lifecycle-runtime-compose's LifecyclePauseOrDisposeEffectResult (what a LifecycleResumeEffect block returns): dispose runs the block's onPauseOrDispose.
package unnamed;

public interface ResumeEffect {
    void dispose();
}
