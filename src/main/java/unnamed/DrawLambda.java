package unnamed;

import kotlin.Unit;

/**
 * Merged lambda class of the shortened build, one body per kind. Kind 6: the block LayoutNodeDrawScope
 * records into a graphics layer. It runs the drawing block on the shared draw scope with the draw node that
 * was current when the layer was recorded, so drawContent inside the block finds the right node, then
 * puts the scope's node back.
 */
public final class DrawLambda implements BodyLambda {
    public final DelegatingDrawScope scope;
    public final Listener node;
    public final BodyLambda block;
    public final int kind;

    public DrawLambda(DelegatingDrawScope scope, Listener node, BodyLambda block, int kind) {
        this.scope = scope;
        this.node = node;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 6: {
                Listener previous = scope.drawContentNode;
                scope.drawContentNode = node;
                try {
                    block.invoke(scope);
                } finally {
                    scope.drawContentNode = previous;
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("DrawLambda kind " + kind);
        }
    }
}
