/*
 * Modifier node whose only state is a mutable animation-state lambda field.
 */
package unnamed;

public final class AnimatedModifierNode extends ModifierNodeBase implements SemanticsProvider {
    public BodyLambda2 animationState;
}
