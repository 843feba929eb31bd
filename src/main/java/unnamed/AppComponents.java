/*
 * Holds five shared component references in public mutable fields and has no logic of its own.
 */
package unnamed;

public final class AppComponents {
   public WatermarkStateProvider watermarkState;
   public TransitionTarget transitionTarget;
   public UpdateUtilsProvider updateUtils;
   public Producer producer;
   public FontLoadTask fontLoadTask;
}
