// Stands in for Compose animation's ContentTransform as AnimatedContent's per-target content reads it (the result of
// transitionSpec): scope is the entering content's EnterTransition (typed ItemScope where the code reads it: guess
// from CompositionLambda, which hands it to the enter slot of AnimatedEnterExitImpl) and choice the outgoing
// content's ExitTransition. ScopedQuery (targetContentZIndex) and MenuTransforms are the same value under other names.
package unnamed;

public class ItemHolder extends ScopedQuery {
    public ItemScope scope;
    public Choice choice;
}
