/*
 * Applies the stored feature string to its argument in a way chosen by type. Types 0 and 3 pass it
 * to Toaster.apply on a Widget; type 4 and any other type also call Toaster.applyStyle with 5; all
 * of these return ph2.a. Type 1 parses the string as a versioned settings list into a map of
 * validated ints and booleans. It then rebuilds the Controls argument with copyWith, looking up
 * each listed setting with the current field passed as the fallback argument. Type 2 returns a
 * Controls copy with feature placed in one copyWith argument.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.IntProgression;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class ThemeTransform implements Transform {
    public final int type;
    public String feature;

    public ThemeTransform(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object c) {
        // Read once into a local so that each branch uses the same value.
        String feature = this.feature;
        switch (type) {
            case 0:
                Widget tv = (Widget) c;
                // getClass() throws NullPointerException on a null argument before Toaster.apply
                // runs.
                tv.getClass();
                Toaster.apply(tv, feature);
                return ph2.a;
            case 1: {
                Controls s = (Controls) c;
                s.getClass();
                Map styleSpecs = FeatureParser.styleSpecs;
                Map<String, Object> cfg;
                // Format: "v1" followed by ';'-separated entries "key=<type><value>", type 'i' (int) or 'b' (boolean)
                if (feature != null && feature.length() <= 4096 && feature.startsWith("v1")) {
                    // Reached only for non-null input of at most 4096 characters that starts with
                    // v1; anything else takes the else branch, and every lookup below sees an
                    // empty map. A key that appears twice ends with the value from its last valid
                    // entry.
                    cfg = new LinkedHashMap<>();
                    // In the documented format the first piece is v1 itself, which has no '=' and
                    // is skipped, as are empty pieces left by doubled or trailing ';'.
                    for (String entry : (List<String>) CollectionsKt.toList(StringsKt.split(feature, new char[]{';'}, false, 0))) {
                        int separator = StringsKt.indexOf(entry, '=', 0, false);
                        // A result of -1 (no '=') or 0 (empty key) skips the entry.
                        if (separator > 0) {
                            // The type letter sits directly after '=', so valueStart must not pass
                            // the end. For example, "scale=i120" gives key scale, kind 'i' and
                            // value 120; "scale=" is skipped, and "scale=i" yields an empty value.
                            int valueStart = separator + 2;
                            if (valueStart > entry.length()) {
                                continue;
                            }
                            String key = entry.substring(0, separator);
                            char kind = entry.charAt(separator + 1);
                            String value = entry.substring(valueStart);
                            // An 'i' entry whose key is not in styleSpecs falls through to the
                            // boolean check, which also rejects it.
                            if (kind == 'i' && styleSpecs.containsKey(key)) {
                                // Validates radix 10 for the digit parsing below.
                                CharsKt.checkRadix(10);
                                Integer number = null;
                                // Parses value as a decimal int; break parse is the failure exit
                                // and leaves number null on an empty string, a lone sign, a
                                // non-digit or overflow.
                                parse:
                                {
                                    int length = value.length();
                                    if (length == 0) {
                                        break parse;
                                    }
                                    char first = value.charAt(0);
                                    // limit is the most negative value accumulated may reach:
                                    // -Integer.MAX_VALUE for a positive result and
                                    // Integer.MIN_VALUE for a negative one, since digits are
                                    // subtracted.
                                    int limit = -Integer.MAX_VALUE;
                                    int position;
                                    boolean negative;
                                    // '+' and '-' both sort below '0', so only a leading character
                                    // below '0' can be a sign; any other such character, or a sign
                                    // on its own, fails.
                                    if (first < '0') {
                                        if (length == 1) {
                                            break parse;
                                        }
                                        if (first == '+') {
                                            position = 1;
                                            negative = false;
                                        } else if (first == '-') {
                                            limit = Integer.MIN_VALUE;
                                            position = 1;
                                            negative = true;
                                        } else {
                                            break parse;
                                        }
                                    } else {
                                        position = 0;
                                        negative = false;
                                    }
                                    // Accumulates negatively so that Integer.MIN_VALUE fits; -59652323 is Integer.MIN_VALUE / 36
                                    int accumulated = 0;
                                    int limitBeforeMultiply = -59652323;
                                    for (; position < length; position++) {
                                        // Character.digit also accepts non-ASCII decimal digits
                                        // and returns -1 for anything else, which fails the parse.
                                        int digit = Character.digit((int) value.charAt(position), 10);
                                        if (digit < 0) {
                                            break parse;
                                        }
                                        // Once accumulated drops below the first threshold, the
                                        // threshold is tightened once to limit / 10 (-214748364
                                        // for either sign). Still being below it, or dropping
                                        // below it later, means multiplying by 10 would overflow.
                                        if (accumulated < limitBeforeMultiply) {
                                            if (limitBeforeMultiply != -59652323) {
                                                break parse;
                                            }
                                            limitBeforeMultiply = limit / 10;
                                            if (accumulated < limitBeforeMultiply) {
                                                break parse;
                                            }
                                        }
                                        // This check keeps multiplied - digit at or above limit.
                                        // Example: "2147483648" reaches -214748364 before its last
                                        // digit, multiplied is -2147483640 and limit + 8 is
                                        // -2147483639, so it fails. For "-2147483648", limit + 8
                                        // is -2147483640, so it passes and yields
                                        // Integer.MIN_VALUE.
                                        int multiplied = accumulated * 10;
                                        if (multiplied < limit + digit) {
                                            break parse;
                                        }
                                        accumulated = multiplied - digit;
                                    }
                                    // accumulated holds the negated magnitude, so it is flipped
                                    // back unless the input was negative.
                                    number = negative ? accumulated : -accumulated;
                                }
                                // A value that fails to parse stores nothing for its key.
                                if (number != null) {
                                    int intValue = number.intValue();
                                    // The second element of the key's StyleSpec is an optional
                                    // IntProgression bounding the value; getValue finds the key
                                    // because containsKey passed above.
                                    IntProgression range = (IntProgression) ((StyleSpec) MapsKt.getValue(styleSpecs, key)).second;
                                    if (range != null) {
                                        int last = range.getLast();
                                        int firstValue = range.getFirst();
                                        // An empty range throws IllegalArgumentException, which
                                        // escapes invoke. Otherwise the value is clamped: with a
                                        // range of 50..200, 300 becomes 200 and -5 becomes 50.
                                        if (range.isEmpty()) {
                                            throw new IllegalArgumentException("Cannot coerce value to an empty range: "
                                                    + range + ".");
                                        }
                                        if (intValue < firstValue) {
                                            intValue = firstValue;
                                        } else if (intValue > last) {
                                            intValue = last;
                                        }
                                    }
                                    cfg.put(key, intValue);
                                }
                                continue;
                            }
                            // Boolean entries need a key in toggleSpecs and a value of exactly 0
                            // or 1. 1 stores true and 0 stores false; anything else, such as true,
                            // is ignored.
                            if (kind == 'b' && FeatureParser.toggleSpecs.containsKey(key)
                                    && (value.equals("0") || value.equals("1"))) {
                                cfg.put(key, value.equals("1"));
                            }
                        }
                    }
                } else {
                    cfg = EmptyCollections.MAP;
                }
                // Each setting is looked up in cfg with the matching field of s passed as the
                // fallback argument. The lookups for showClock, systemCorners, symmetricCorners
                // and landscapeCorners are made inline in the copyWith call.
                int cameraTimerColor = FeatureParser.getInt(cfg, "cameraTimerColor", s.cameraTimerColor);
                int cameraProgressColor = FeatureParser.getInt(cfg, "cameraProgressColor", s.cameraProgressColor);
                int cameraChargeColor = FeatureParser.getInt(cfg, "cameraChargeColor", s.cameraChargeColor);
                int cameraTimerBreathColor = FeatureParser.getInt(cfg, "cameraTimerBreathColor", s.cameraTimerBreathColor);
                int cameraNotificationColor = FeatureParser.getInt(cfg, "cameraNotificationColor", s.cameraNotificationColor);
                int cameraMainStroke = FeatureParser.getInt(cfg, "cameraMainStroke", s.cameraMainStroke);
                int cameraLowerStroke = FeatureParser.getInt(cfg, "cameraLowerStroke", s.cameraLowerStroke);
                int statusScale = FeatureParser.getInt(cfg, "statusScale", s.statusScale);
                int trioStroke = FeatureParser.getInt(cfg, "trioStroke", s.trioStroke);
                int trioWifiScale = FeatureParser.getInt(cfg, "trioWifiScale", s.trioWifiScale);
                int trioWifiStroke = FeatureParser.getInt(cfg, "trioWifiStroke", s.trioWifiStroke);
                int trioNetworkScale = FeatureParser.getInt(cfg, "trioNetworkScale", s.trioNetworkScale);
                int trioNetworkWeight = FeatureParser.getInt(cfg, "trioNetworkWeight", s.trioNetworkWeight);
                int trioBatteryScale = FeatureParser.getInt(cfg, "trioBatteryScale", s.trioBatteryScale);
                int trioBatteryWeight = FeatureParser.getInt(cfg, "trioBatteryWeight", s.trioBatteryWeight);
                int scale = FeatureParser.getInt(cfg, "scale", s.scale);
                int iconScale = FeatureParser.getInt(cfg, "iconScale", s.iconScale);
                boolean showTrio = FeatureParser.getBoolean(cfg, "showTrio", s.showTrio);
                boolean trioBatteryNumber = FeatureParser.getBoolean(cfg, "trioBatteryNumber", s.trioBatteryNumber);
                // The looked-up values fill their positions in copyWith; the other positional
                // arguments and the three trailing integers are passed exactly as written.
                return Controls.copyWith(s, false, false, false, false, FeatureParser.getBoolean(cfg, "showClock", s.showClock), showTrio, 0, scale, iconScale, statusScale, 0,
                        0, FeatureParser.getBoolean(cfg, "systemCorners", s.systemCorners), null, 0, false, null, null, false, false,
                        FeatureParser.getBoolean(cfg, "symmetricCorners", s.symmetricCorners), null, null, null, null, null, null, false, 0, 0, 0, 0,
                        0, 0, false, cameraMainStroke, cameraLowerStroke, false, false, false, false, false, false, null, false, cameraTimerColor, cameraProgressColor, cameraChargeColor, cameraTimerBreathColor,
                        cameraNotificationColor, trioStroke, trioWifiScale, trioWifiStroke, trioNetworkScale, trioNetworkWeight, trioBatteryNumber, trioBatteryScale, trioBatteryWeight, false, false, false, null, false, false, 0, false,
                        false, false, null, false, false, null, 0, 0, false, null, null, false, null, null, null,
                        null, false, false, false, false, false, FeatureParser.getBoolean(cfg, "landscapeCorners", s.landscapeCorners), null, 0, 0,
                        -2106289, -134201393, 251658239);
            }
            case 2:
                Controls s2 = (Controls) c;
                s2.getClass();
                // Among the leading arguments only feature is supplied; every other argument,
                // including the trailing integers, is passed as written.
                return Controls.copyWith(s2, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, feature, 0, false,
                        null, null, false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0,
                        0, false, 0, 0, false, false, false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0,
                        0, 0, 0, false, 0, 0, false, false, false, null, false, false, 0, false, false, false, null,
                        false, false, null, 0, 0, false, null, null, false, null, null, null, null, false, false,
                        false, false, false, false, null, 0, 0, -16385, -1, 268435455);
            case 3:
                Widget tv2 = (Widget) c;
                tv2.getClass();
                Toaster.apply(tv2, feature);
                return ph2.a;
            case 4:
                Widget tv3 = (Widget) c;
                tv3.getClass();
                Toaster.apply(tv3, feature);
                // Type 4 differs from types 0 and 3 only by this extra applyStyle call with 5.
                Toaster.applyStyle(tv3, 5);
                return ph2.a;
            default:
                // Any other type acts like type 4 but casts without the getClass() check first.
                Widget tv4 = (Widget) c;
                Toaster.apply(tv4, feature);
                Toaster.applyStyle(tv4, 5);
                return ph2.a;
        }
    }
}
