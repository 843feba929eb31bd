package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A ClickableSpan implementation that bridges clicks to Android's accessibility framework.
 * Clicking it performs an accessibility action on the associated node.
 */
public final class AccessibleClickableSpan extends ClickableSpan {

    /**
     * Identifier of this span, passed along with the action.
     */
    public int spanId;

    /**
     * The ID of the action that this span should trigger.
     */
    public int actionId;

    /**
     * Holder of the node the action is performed on.
     */
    public NodeInfoHolder provider;

    /**
     * Called when this span is clicked.
     *
     * @param widget The view that was clicked.
     */
    @Override
    public final void onClick(View widget) {
        // Pass the span id along with the action
        final Bundle arg = new Bundle();
        // provider and its nodeInfo must be set before a click, or the click throws a
        // NullPointerException.
        arg.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);

        // Perform the action on the node
        provider.nodeInfo.performAction(actionId, arg);
    }
}
