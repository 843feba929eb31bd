package unnamed;

/**
 * miuix's sink feedback node: while its interaction source reports a press, the content is scaled
 * down to sinkAmount with animationSpec through animatable. The node stand-in is never attached, so
 * no interactions are collected and nothing is drawn; it only keeps its settings.
 */
public final class SinkFeedbackAnimation extends e61 {
    public CoroutineDelegate source;
    public float sinkAmount;
    public TransitionTarget animationSpec;
    public w9 animatable;
}
