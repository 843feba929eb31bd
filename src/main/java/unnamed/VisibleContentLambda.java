package unnamed;

import kotlin.Unit;

/**
 * AnimatedContent's content for one target, run inside AnimatedEnterExitImpl: it calls the caller's content with the
 * visibility scope and the target. visible (the list of targets shown) and scope (the transition scope) are kept for
 * the disposal and size bookkeeping, which the composition stand-in does not do. CompositionLambda makes it.
 */
public final class VisibleContentLambda implements BodyLambdaWithArgs {
    public final Renderer visible;
    public final Object target;
    public final DelegatingProvider scope;
    public final aq content;

    public VisibleContentLambda(Renderer visible, Object target, DelegatingProvider scope, aq content) {
        this.visible = visible;
        this.target = target;
        this.scope = scope;
        this.content = content;
    }

    @Override
    public Object invoke(Object visibilityScope, Object composer, Object changed) {
        content.invoke(visibilityScope, target, composer, 0);
        return Unit.INSTANCE;
    }
}
