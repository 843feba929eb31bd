/*
 * A modifier node that publishes scroll semantics. initActions builds the axis range from two
 * value suppliers bound to this node, and builds a scroll-to-end action only when reverseScrolling
 * is set. onEvent then writes scroll-to-start, the range under the vertical or horizontal key, the
 * optional scroll-to-end, a scroll-by action and the provider's size into the given scope.
 * initActions must run before onEvent, because a null range throws.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ScrollSemanticsNode extends ModifierNode implements InputListener {
    public Producer producer;
    public LayoutMeasurable2 scrollProvider;
    public Orientation2 axis;
    public boolean reverseScrolling;
    public ValueSpec scrollAxisRange;
    public ListIndexOps scrollToStartAction;
    public ListIndexOps scrollToEndAction;

    @Override
    public final void onEvent(Widget drawScope) {
        DrawHelper.applyTo(drawScope);
        drawScope.set(SemanticsProperties.ScrollToStart, scrollToStartAction);

        ValueSpec axisRange;
        // Any axis other than Vertical stores the range under the horizontal key.
        if (axis == Orientation2.Vertical) {
            axisRange = scrollAxisRange;
            if (axisRange == null) {
                ActionConstants.throwUninitialized("scrollAxisRange");
                // throw null ends the branch with a NullPointerException even if the call before
                // it returns.
                throw null;
            } else {
                drawScope.set(SemanticsProperties.VerticalAxisRange, axisRange);
            }
        } else {
            axisRange = scrollAxisRange;
            if (axisRange == null) {
                ActionConstants.throwUninitialized("scrollAxisRange");
                throw null;
            } else {
                drawScope.set(SemanticsProperties.HorizontalAxisRange, axisRange);
            }
        }

        ListIndexOps action = scrollToEndAction;
        // Null whenever initActions ran without reverseScrolling, and then no scroll-to-end action
        // is set.
        if (action != null) {
            drawScope.set(SemanticsActions.ScrollToEnd, new SemanticsAction(null, action));
        }

        // Supplier variant 2 bound to this node is wrapped in ActionWrapper variant 21 to form the
        // scroll-by action.
        StateValueSupplier scrollBy = new StateValueSupplier(2);
        scrollBy.node = this;
        VarHandle.storeStoreFence();
        drawScope.set(SemanticsActions.ScrollBy, new SemanticsAction(null, new ActionWrapper(21, scrollBy)));

        SizeInfo size = scrollProvider.getAlignment();
        drawScope.set(SemanticsProperties.Size, size);
    }

    public final boolean shouldClearSemantics() {
        return false;
    }

    public final void initActions() {
        ListIndexOps listIndexOps2;
        // Supplier variants 0 and 1, each bound to this node, become the range's two values, and
        // reverseScrolling is passed along with them.
        StateValueSupplier scrollValue = new StateValueSupplier(0);
        scrollValue.node = this;
        // Each fence orders the node store before the supplier is used.
        VarHandle.storeStoreFence();
        StateValueSupplier maxValue = new StateValueSupplier(1);
        maxValue.node = this;
        VarHandle.storeStoreFence();
        scrollAxisRange = new ValueSpec(scrollValue, maxValue, reverseScrolling);

        // Only a reversed node gets a scroll-to-end action; otherwise the field is set to null,
        // replacing any earlier action.
        if (reverseScrolling) {
            listIndexOps2 = new ListIndexOps(1);
            listIndexOps2.node = this;
            VarHandle.storeStoreFence();
        } else {
            listIndexOps2 = null;
        }

        scrollToEndAction = listIndexOps2;
    }
}
