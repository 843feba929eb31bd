/*
 * Static lookup tables built once at class load: two fixed sets of setting keys, the instance
 * fields of ModuleConfig in name order, and a map from setting key to an integer group id. The
 * static block first gathers and sorts the fields, then fills the groups in the order 1, 5, 7, 2,
 * 4, 0, where a later put would replace an earlier one for the same key.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Set;

public abstract class SettingKeyRegistry {
    /**
     * Set.of throws on a duplicate or null element, so a repeated key here fails class
     * initialization; every key listed here is also mapped to group 0 below.
     */
    public static final Set globalKeys = Set.of("revision", "recentsStyle",
            "recentsCardLongPress", "desktopColumns", "desktopHideLabels",
            "showDesktopSearch", "desktopDoubleTapLock", "framedScreenshots",
            "coverInputMethod", "coverInputMethodUser", "hideStatus", "statusBarHeight", "hideCoverCamera",
            "unrestrictCoverApps", "notificationFullscreen", "coverNotificationLongPress",
            "coverBiometricPrompt", "hideCoverBottomGuard", "fixControlCenterRotation");
    /**
     * Each camera key here also appears in group 0 below, and Set.of rejects duplicates the same
     * way as for globalKeys.
     */
    public static final Set cameraKeys = Set.of("cameraTimerColor", "cameraProgressColor", "cameraChargeColor",
            "cameraTimerBreathColor", "cameraNotificationColor", "cameraMainStroke", "cameraLowerStroke",
            "cameraDebugRings", "cameraMainRing", "cameraLowerRing", "cameraSecondRing", "cameraNotifications",
            "cameraBreathing", "cameraChargeTarget", "cameraChargeTargetPercent", "cameraChargeArrival");
    // Instance fields of ModuleConfig, sorted by name.
    public static final Field[] SORTED_FIELDS;

    // Group id for each setting key.
    public static final HashMap keyGroups = new HashMap();

    static {
        // The raw array order from getDeclaredFields is not fixed, so the sort below gives a
        // stable order.
        ArrayList<Field> list = new ArrayList<>();
        // Only fields declared on ModuleConfig itself are included, not inherited ones, and static
        // fields are dropped.
        for (Field f : ModuleConfig.class.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) list.add(f);
        }
        // Names within one class are unique, so sorting by name fully decides the order.
        list.sort(Comparator.comparing(Field::getName));
        SORTED_FIELDS = list.toArray(new Field[0]);
        // Group ids are stored as boxed Integers in a raw HashMap; a key not listed anywhere gives
        // null from get.
        for (String k : new String[]{"offsetY", "positions", "islandLock"}) keyGroups.put(k, 1);
        keyGroups.put("scale", 5);
        keyGroups.put("eventIsland", 7);
        for (String k : new String[]{"order", "backLongPress", "homeLongPress", "recentsLongPress",
                "backLongPressApp", "homeLongPressApp", "recentsLongPressApp", "trioTap", "clockTap"})
            keyGroups.put(k, 2);
        for (String k : new String[]{"clockTop", "clockBottom", "iconScale", "statusScale", "showClock",
                "showTrio", "trioStroke", "trioWifiScale", "trioWifiStroke", "trioNetworkScale",
                "trioNetworkWeight", "trioBatteryNumber", "trioBatteryScale", "trioBatteryWeight",
                "visualFocus", "visualFocusHideCount"})
            keyGroups.put(k, 4);
        // Group 0 is the largest group and includes every key in globalKeys and cameraKeys.
        for (String k : new String[]{"enabled", "hideFullscreenButtons", "haptics", "animations",
                "animationMs", "revision", "hideStatus", "systemCorners", "statusBarHeight",
                "notificationFullscreen", "coverNotificationLongPress", "coverBiometricPrompt",
                "hideCoverBottomGuard", "framedScreenshots", "landscapeCompat",
                "fixControlCenterRotation", "background", "recentsCrop", "symmetricCorners",
                "landscapeCorners", "hideCoverCamera", "unrestrictCoverApps", "recentsCardLongPress",
                "recentsStyle", "cameraSecondRing", "cameraMainRing", "cameraLowerRing",
                "cameraNotifications", "cameraBreathing", "cameraDebugRings", "cameraMainStroke",
                "cameraLowerStroke", "cameraMainX", "cameraMainY", "cameraLowerX", "cameraLowerY",
                "cameraMainRadius", "cameraLowerRadius", "cameraTimerColor", "cameraProgressColor",
                "cameraChargeColor", "cameraTimerBreathColor", "cameraNotificationColor",
                "cameraChargeTarget", "cameraChargeTargetPercent", "cameraChargeArrival",
                "desktopColumns", "showDesktopSearch", "desktopDoubleTapLock", "desktopHideLabels",
                "coverInputMethod", "coverInputMethodUser"})
            keyGroups.put(k, 0);
    }
}
