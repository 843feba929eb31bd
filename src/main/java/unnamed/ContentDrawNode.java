/*
 * Runs onDraw on the draw scope before drawContent, so the content is drawn over whatever onDraw
 * paints.
 */
package unnamed;

public final class ContentDrawNode extends ModifierNode implements Listener {
    public BodyLambda onDraw;

    @Override
    public final void handle(DelegatingDrawScope delegatingDrawScope) {
        this.onDraw.invoke(delegatingDrawScope);
        delegatingDrawScope.drawContent();
    }
}
