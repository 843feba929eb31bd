package unnamed;

/**
 * Compose foundation's IndicationNodeFactory: makes the node that shows the press feedback of one
 * interaction source (miuix's SinkFeedback is one).
 */
public interface AnimationSpecFactory {
    a50 createAnimation(CoroutineDelegate interactionSource);
}
