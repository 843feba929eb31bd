/*
 * Makes a navigation bar button read as a Button to accessibility services and, when it has a
 * long-press action, announces that action with its label.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ButtonAccessibilityDelegate extends View.AccessibilityDelegate
{
    public final LongPressIconButton owner;
    public final int actionId;

    public ButtonAccessibilityDelegate(final LongPressIconButton button, final int actionId)
    {
        super();
        owner = button;
        this.actionId = actionId;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(final View host, final AccessibilityNodeInfo info)
    {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName("android.widget.Button");
        // The long-click action is added only when the view is long-clickable and actionId is not
        // negative. Its label comes from the settings' long-press action for the button's action,
        // which depends on whether the tools panel is open.
        if(host.isLongClickable() && actionId >= 0)
        {
            final NavBarView settings = owner.host;
            info.addAction(new AccessibilityNodeInfo.AccessibilityAction(
                AccessibilityNodeInfo.ACTION_LONG_CLICK,
                settings.settings.longPressActionFor(settings.getButtonAction(actionId, settings.toolsOpen)).label));
        }
    }
}
