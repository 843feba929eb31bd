/*
 * Handles a tap at a packed offset on a text field. It first focuses the field, or shows its input
 * controller if the field already has focus. Then, if the field is focused and selection is
 * enabled, it either places a collapsed cursor at the tapped character or hands the tap to
 * dragSelector. It always returns UnitValue.INSTANCE.
 */
package unnamed;

public final class CursorSelectionHandler implements BodyLambda
{
    public RenderState textState;
    public IconState focusRequester;
    public boolean selectionEnabled;
    public TextFieldSelectionController dragSelector;
    public OffsetAdjuster offsetAdjuster;
    
    @Override
    public final Object invoke(final Object o) {
        final OffsetValue offsetValue = (OffsetValue)o;
        if (!this.textState.isFocused()) {
            IconState.requestFocus(this.focusRequester);
        }
        else {
            final InputController measureSpec = this.textState.measureSpec;
            if (measureSpec != null) {
                ((InputControllerImpl)measureSpec).show();
            }
        }
        // isFocused is read again here, after the focus request above, instead of reusing the
        // earlier result.
        if (this.textState.isFocused() && this.selectionEnabled) {
            // In the Selection context the tap goes to dragSelector; in any other context the
            // cursor is moved. Nothing happens when no metrics are available.
            if (this.textState.getOwnerContext() != ContextData.Selection) {
                final BoundsClamper metrics = this.textState.getMetrics();
                if (metrics != null) {
                    final long packed = offsetValue.packed;
                    final ViewStateHolder renderer = this.textState.renderer;
                    final SettingsActions startOffset = this.textState.startOffset;
                    // findIndex maps the tap position to a character index, and packRange(index,
                    // index) builds an empty range. For example, index 4 gives a cursor at 4 with
                    // nothing selected.
                    final int index = metrics.findIndex(packed, true);
                    this.offsetAdjuster.adjust(index);
                    startOffset.update(RouteKey.copy((RouteKey)renderer.primary, null, ChangedFlags.packRange(index, index), 5));
                    // The context switches to Cursor only for non-empty text; on empty text the
                    // cursor moves but the context is left as it was.
                    if (this.textState.owner.state.text.length() > 0) {
                        this.textState.contextSource.setValue(ContextData.Cursor);
                    }
                }
            }
            else {
                this.dragSelector.selectAt(offsetValue);
            }
        }
        return UnitValue.INSTANCE;
    }
}
