package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;

/** Static helpers the shortened build merged under this name. */
public final class CoreUtils {
    private CoreUtils() {
    }

    /** {@code first + second}: the two coroutine contexts combined. */
    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    /**
     * Reads a scale map written by SettingsCodec.encodeScaleMap, keeping the stored order.
     * Entries without a package or a positive whole percent are skipped. With dropFullScale an
     * entry of 100 is skipped too, as that map stores 100 as no entry. The result is read-only.
     */
    public static Map parseScaleMap(String text, boolean dropFullScale) {
        if (text == null || text.isEmpty()) {
            return Collections.emptyMap();
        }
        LinkedHashMap<String, Integer> scales = new LinkedHashMap<>();
        for (String entry : text.split(",")) {
            int separator = entry.lastIndexOf(':');
            if (separator <= 0) {
                continue;
            }
            int percent;
            try {
                percent = Integer.parseInt(entry.substring(separator + 1).trim());
            } catch (NumberFormatException e) {
                continue;
            }
            if (percent <= 0 || dropFullScale && percent == 100) {
                continue;
            }
            scales.put(entry.substring(0, separator).trim(), percent);
        }
        return scales.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(scales);
    }
}
