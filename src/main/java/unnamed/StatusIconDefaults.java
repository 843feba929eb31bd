/*
 * Defines default style entries for status icons in two lookup maps, and typed getters that read a
 * stored value or fall back. styleSpecs pairs each key with a ValueProvider and an optional
 * integer range. visibilityFlags pairs each key with a ValueProvider alone. getBoolean and getInt
 * accept any Map and return the caller's fallback whenever the stored value has the wrong type or
 * is missing.
 */
package unnamed;

import java.util.Map;
import kotlin.ranges.IntProgression;

public abstract class StatusIconDefaults {

    /**
     * Each entry's inner StyleSpec holds a ValueProvider and either null or an IntProgression.
     * Progressions run from first to last inclusive with step 1, so 2..12 allows 11 values and
     * 80..120 allows 41. Keys whose range is null carry no bounds here.
     */
    public static final Map styleSpecs = Maps.fromEntries(new StyleSpec[] {
            new StyleSpec("cameraTimerColor", new StyleSpec(new ValueProvider(3), null)),
            new StyleSpec("cameraProgressColor", new StyleSpec(new ValueProvider(5), null)),
            new StyleSpec("cameraChargeColor", new StyleSpec(new ValueProvider(9), null)),
            new StyleSpec("cameraTimerBreathColor", new StyleSpec(new ValueProvider(10), null)),
            new StyleSpec("cameraNotificationColor", new StyleSpec(new ValueProvider(11), null)),
            new StyleSpec("cameraMainStroke",    new StyleSpec(new ValueProvider(12), new IntProgression(2, 12, 1))),
            new StyleSpec("cameraLowerStroke",   new StyleSpec(new ValueProvider(13), new IntProgression(2, 12, 1))),
            new StyleSpec("statusScale",         new StyleSpec(new ValueProvider(15), new IntProgression(80, 120, 1))),
            new StyleSpec("trioStroke",          new StyleSpec(new ValueProvider(16), new IntProgression(60, 140, 1))),
            new StyleSpec("trioWifiScale",       new StyleSpec(new ValueProvider(17), new IntProgression(70, 130, 1))),
            new StyleSpec("trioWifiStroke",      new StyleSpec(new ValueProvider(14), new IntProgression(60, 140, 1))),
            new StyleSpec("trioNetworkScale",    new StyleSpec(new ValueProvider(18), new IntProgression(70, 140, 1))),
            new StyleSpec("trioNetworkWeight",   new StyleSpec(new ValueProvider(19), new IntProgression(70, 130, 1))),
            new StyleSpec("trioBatteryScale",    new StyleSpec(new ValueProvider(20), new IntProgression(70, 130, 1))),
            new StyleSpec("trioBatteryWeight",   new StyleSpec(new ValueProvider(21), new IntProgression(70, 130, 1))),
            new StyleSpec("scale",               new StyleSpec(new ValueProvider(22), new IntProgression(80, 100, 1))),
            new StyleSpec("iconScale",           new StyleSpec(new ValueProvider(23), new IntProgression(70, 130, 1)))
    });

    /**
     * These entries wrap the ValueProvider directly, with no inner StyleSpec and no range.
     */
    public static final Map visibilityFlags = Maps.fromEntries(new StyleSpec[] {
            new StyleSpec("showTrio",            new ValueProvider(24)),
            new StyleSpec("trioBatteryNumber",   new ValueProvider(25)),
            new StyleSpec("showClock",           new ValueProvider(4)),
            new StyleSpec("systemCorners",       new ValueProvider(6)),
            new StyleSpec("symmetricCorners",    new ValueProvider(7)),
            new StyleSpec("landscapeCorners",    new ValueProvider(8))
    });

    /**
     * Falls back when the key is absent, maps to null, or holds a non-Boolean. A stored string
     * "true" returns fallback, not true.
     */
    public static final boolean getBoolean(Map map, String key, boolean fallback) {
        Object boxed = map.get(key);
        Boolean value = boxed instanceof Boolean ? (Boolean) boxed : null;
        return value != null ? value : fallback;
    }

    /**
     * Only an Integer counts. A stored Long such as 5L, or a String "5", returns fallback, and no
     * numeric conversion is tried.
     */
    public static final int getInt(Map map, String key, int fallback) {
        Object boxed = map.get(key);
        Integer value = boxed instanceof Integer ? (Integer) boxed : null;
        return value != null ? value : fallback;
    }
}
