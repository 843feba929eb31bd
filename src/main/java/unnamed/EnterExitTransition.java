package unnamed;

/**
 * Compose animation's EnterTransition / ExitTransition as an AnimatedVisibility child's modifier
 * node reads them: their data. (OffsetCurve and ScaleCurve are the stand-ins AnimatedContent's
 * transition specs build; they keep their parts in their own fields.)
 */
public final class EnterExitTransition {
    public TransitionData data = new TransitionData();
}
