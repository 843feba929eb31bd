// Stand-in for lifecycle-runtime-compose's LifecyclePauseOrDisposeEffectResult (what a LifecycleResumeEffect block returns).
package unnamed;

public interface ResumeEffect {
}
