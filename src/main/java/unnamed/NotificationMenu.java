package unnamed;

import java.util.ArrayList;

/**
 * The cover long-press menus of one CoverNotificationHooks install. reset() drops every open cover
 * menu state (CoverNotificationHooks.detach: the card's layout goes back and the stock menu is
 * rebuilt), so the next long press follows the current settings.
 */
public final class NotificationMenu {
    public final CoverNotificationHooks hooks;

    public NotificationMenu(CoverNotificationHooks hooks) {
        this.hooks = hooks;
    }

    public void reset() {
        if (hooks.weakStates == null) return;
        // A copy, because detach removes the state from the map.
        for (Object state : new ArrayList<Object>(hooks.weakStates.values())) {
            if (state instanceof AttachLayoutListener) {
                hooks.detach((AttachLayoutListener) state);
            }
        }
    }
}
