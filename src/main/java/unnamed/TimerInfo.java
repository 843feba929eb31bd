/*
 * Extracts timer data (type, total, when and system time) from a notification's extras. The
 * top-level extras are tried first. If they fail isValid, a JSON string under a second extras key
 * is parsed and searched depth-first for the first object whose fields pass. The search is bounded
 * in depth and in nodes visited, and each failure returns null.
 */
package unnamed;

import android.app.Notification;
import android.os.BaseBundle;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TimerInfo {
    public final int type;
    public final long total;
    public final long when;
    public final long systemCurrent;

    public TimerInfo(int type, long total, long when, long systemCurrent) {
        this.type = type;
        this.total = total;
        this.when = when;
        this.systemCurrent = systemCurrent;
    }

    public static TimerInfo fromNotification(Notification notification, boolean positiveTypes) {
        JSONObject json;
        if (notification == null) {
            return null;
        }
        BaseBundle extras = notification.extras;
        int type = extras.getInt("timerType", 0);
        long total = extras.getLong("timerTotal", 0L);
        // Missing keys default to 0, which fails isValid for either setting, so absent fields fall
        // through to the JSON search.
        if (isValid(type, total, positiveTypes)) {
            return new TimerInfo(type, total, extras.getLong("timerWhen", 0L), extras.getLong("timerSystemCurrent", 0L));
        }
        String string = extras.getString("miui.focus.param");
        // Strings longer than 65536 characters are skipped without parsing.
        if (string == null || string.length() > 65536) {
            return null;
        }
        try {
            json = new JSONObject(string);
        } catch (JSONException e) {
            json = null;
        }
        if (json == null) {
            return null;
        }
        // A one-element array lets every recursive call share a single countdown of 64 node
        // visits.
        return findTimer(json, 0, new int[]{64}, positiveTypes);
    }

    // Searches nested JSON for timer fields; depth is capped at 8 and budget[0] limits the visited nodes.
    public static TimerInfo findTimer(Object node, int depth, int[] budget, boolean positiveTypes) {
        // depth starts at 0, so levels 0 through 8 are searched, nine in all.
        if (depth > 8) {
            return null;
        }
        // Each visit spends one unit before any other check; with 64 units the 65th visit returns
        // null.
        int remaining = budget[0] - 1;
        budget[0] = remaining;
        if (remaining < 0) {
            return null;
        }
        if (node instanceof JSONObject) {
            JSONObject json = (JSONObject) node;
            int type = json.optInt("timerType", 0);
            long total = json.optLong("timerTotal", 0L);
            if (isValid(type, total, positiveTypes)) {
                return new TimerInfo(type, total, json.optLong("timerWhen", 0L), json.optLong("timerSystemCurrent", 0L));
            }
            Iterator<String> keys = json.keys();
            // Only object and array children are recursed into, so scalar values in objects cost
            // nothing, and the loop stops once the budget reaches 0.
            while (keys.hasNext() && budget[0] > 0) {
                Object child = json.opt(keys.next());
                if ((child instanceof JSONObject) || (child instanceof JSONArray)) {
                    TimerInfo timer = findTimer(child, depth + 1, budget, positiveTypes);
                    if (timer != null) {
                        return timer;
                    }
                }
            }
        } else if (node instanceof JSONArray) {
            JSONArray array = (JSONArray) node;
            // Array elements are passed on unfiltered, so every scalar in an array spends one unit
            // of the budget.
            for (int index = 0; index < array.length() && budget[0] > 0; index++) {
                TimerInfo timer = findTimer(array.opt(index), depth + 1, budget, positiveTypes);
                if (timer != null) {
                    return timer;
                }
            }
        }
        return null;
    }

    public static boolean isValid(int type, long total, boolean positiveTypes) {
        // positiveTypes accepts types 1 to 4 with any total; otherwise the type must be -4 to -1
        // and total must be in (0, 604800000]. For example, type -2 with total 60000 passes, while
        // type -2 with total 0 fails.
        if (positiveTypes) {
            return type >= 1 && type <= 4;
        }
        return type >= -4 && type <= -1 && total > 0 && total <= 604800000L;
    }
}
