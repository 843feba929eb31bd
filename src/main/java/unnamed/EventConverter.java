package unnamed;

/**
 * Stand-in for Compose UI's PointerInputChangeEventProducer: turns one platform pointer event (as the
 * pointer code names it here, a ViewStateHolder) into the event whose savedAttributes are the changes
 * (a ChangeList), with the owner view (TraitNode) mapping positions. In src because its types are.
 */
public interface EventConverter {
    WindowLayoutController convert(ViewStateHolder event, TraitNode positionCalculator);
}
