package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** How parts of the settings are written and compared. */
public final class SettingsCodec {
    private SettingsCodec() {
    }

    /**
     * A per-app scale map as stored: "package:percent" entries joined by commas, in the map's
     * order. An empty map gives "". CoreUtils.parseScaleMap reads it back.
     */
    public static String encodeScaleMap(Map scales) {
        StringBuilder text = new StringBuilder();
        Iterator<Map.Entry> entries = scales.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry entry = entries.next();
            if (text.length() != 0) {
                text.append(',');
            }
            text.append(entry.getKey()).append(':').append(entry.getValue());
        }
        return text.toString();
    }

    /**
     * The settings that make up the cover-app display policy the system framework applies. Two
     * snapshots are equal when all of these are.
     */
    public static List snapshotOf(Controls settings) {
        return List.of(settings.enabled, settings.fullscreenApps, settings.fullscreenScales,
                settings.trueFullscreenApps, settings.followSystemScales, settings.rustGalleryLayout);
    }
}
