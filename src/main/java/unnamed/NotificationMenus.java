package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/** Every CoverNotificationHooks made in this process, each with its menus, held weakly. */
public final class NotificationMenus {
    public static final Map<CoverNotificationHooks, NotificationMenu> menus =
            Collections.synchronizedMap(new WeakHashMap<CoverNotificationHooks, NotificationMenu>());

    private NotificationMenus() {
    }

    public static void register(CoverNotificationHooks hooks) {
        menus.put(hooks, new NotificationMenu(hooks));
    }
}
