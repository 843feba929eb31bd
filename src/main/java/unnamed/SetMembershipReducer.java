/*
 * Maps a Controls value to a copy with one package's settings changed, using target.packageName
 * and value set before the call. Kind 0 treats value as a display mode and edits the two package
 * sets; any other kind treats value as a scale percent and edits one of two scale maps. Maps are
 * copied before edits, and Controls.copyWith gets the resulting collections while its other
 * arguments are false, 0 or null.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

// Copies the Controls with one app's set membership or scale entry changed.
public final class SetMembershipReducer implements BodyLambda {
    /**
     * target and value must be set before invoke; a null target fails on its packageName.
     */
    public IconTarget target;
    public int value;
    /**
     * Fixed at construction: 0 picks the display-mode branch, any other value the scale branch.
     */
    public final int kind;

    public SetMembershipReducer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object it) {
        switch (kind) {
            case 0:
                {
                    Controls key = (Controls) it;
                    IconTarget target = this.target;
                    Set trueFullscreen = key.trueFullscreenApps;
                    int n = this.value;
                    Set fullscreen = key.fullscreenApps;
                    String pkg = target.packageName;
                    // Value 0 (follow the system) removes the package from fullscreenApps, and any
                    // other value adds it. The sets in key are passed to SetOps rather than changed here.
                    LinkedHashSet set = n == 0 ? SetOps.removeFromSet(fullscreen, pkg) : SetOps.addToSet(fullscreen, pkg);
                    // Value 2 (true fullscreen) adds the package to trueFullscreenApps and value 1
                    // (keep the cutout) removes it; value 0 keeps that set as it is, which counts
                    // only with fullscreenApps. These are the modes AppListItem reads back.
                    if (n != 1) {
                        if (n == 2) {
                            trueFullscreen = SetOps.addToSet(trueFullscreen, pkg);
                        }
                    } else {
                        trueFullscreen = SetOps.removeFromSet(trueFullscreen, pkg);
                    }
                    // The new fullscreenApps set and trueFullscreen are the only collections
                    // passed; e.g. value 2 adds the package to both sets, value 1 adds it to
                    // fullscreenApps and removes it from trueFullscreenApps.
                    return Controls.copyWith(key, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false,
                            set, null, false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0, 0,
                            false, 0, 0, false, false, false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0, 0,
                            0, 0, false, 0, 0, false, false, false, null, false, false, 0, false, false, false, trueFullscreen,
                            false, false, null, 0, 0, false, null, null, false, null, null, null, null, false, false,
                            false, false, false, false, null, 0, 0, -131073, -1, 268435423);
                }
            default:
                {
                    Controls key = (Controls) it;
                    String string = this.target.packageName;
                    int percent = this.value;
                    // The percent is clamped by ContentSize.clampPercent before it is compared or
                    // stored.
                    int n2 = ContentSize.clampPercent(percent);
                    Controls key2;
                    // Which map changes depends on membership at call time: packages in
                    // fullscreenApps keep their scale in fullscreenScales, all others in
                    // followSystemScales.
                    if (key.fullscreenApps.contains(string)) {
                        Map map2 = key.fullscreenScales;
                        Integer value = n2;
                        Map singletonMap;
                        // An empty map becomes an immutable singleton; otherwise a LinkedHashMap
                        // copy keeps the existing order and gets the new or replaced entry,
                        // leaving the original untouched. Here even 100 is stored like any other
                        // percent.
                        if (map2.isEmpty()) {
                            singletonMap = Collections.singletonMap(string, value);
                        } else {
                            AbstractMap linkedHashMap = new LinkedHashMap<>(map2);
                            linkedHashMap.put(string, value);
                            singletonMap = linkedHashMap;
                        }
                        key2 = Controls.copyWith(key, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0,
                                false, null, singletonMap, false, false, false, null, null, null, null, null, null, false, 0, 0,
                                0, 0, 0, 0, false, 0, 0, false, false, false, false, false, false, null, false, 0, 0, 0,
                                0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, null, false, false, 0, false,
                                false, false, null, false, false, null, 0, 0, false, null, null, false, null, null,
                                null, null, false, false, false, false, false, false, null, 0, 0, -262145, -1,
                                268435455);
                    } else {
                        Map map4 = key.followSystemScales;
                        Map singletonMap2;
                        // A scale of 100 removes the package's entry instead of storing it, then
                        // the map is shrunk: none left gives EmptyMaps.INSTANCE, one gives a
                        // singleton, more stay in the copy; e.g. {a=90, b=110} with b set to 100
                        // gives {a=90}.
                        if (n2 == 100) {
                            LinkedHashMap linkedHashMap2 = new LinkedHashMap<>(map4);
                            singletonMap2 = linkedHashMap2;
                            singletonMap2.remove(string);
                            int size = singletonMap2.size();
                            if (size != 0) {
                                if (size == 1) {
                                    Map.Entry entry = (Map.Entry) linkedHashMap2.entrySet().iterator().next();
                                    singletonMap2 = Collections.singletonMap(entry.getKey(), entry.getValue());
                                }
                            } else {
                                singletonMap2 = EmptyMaps.INSTANCE;
                            }
                        } else {
                            Integer value2 = n2;
                            // Other percents are stored as in the fullscreen branch: a singleton
                            // when the map was empty, an ordered copy otherwise.
                            if (map4.isEmpty()) {
                                singletonMap2 = Collections.singletonMap(string, value2);
                            } else {
                                LinkedHashMap linkedHashMap3 = new LinkedHashMap<>(map4);
                                linkedHashMap3.put(string, value2);
                                singletonMap2 = linkedHashMap3;
                            }
                        }
                        // Only the rebuilt followSystemScales map is passed here; the fullscreen
                        // call above passes only fullscreenScales.
                        key2 = Controls.copyWith(key, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0,
                                false, null, null, false, false, false, null, null, null, null, null, null, false, 0, 0,
                                0, 0, 0, 0, false, 0, 0, false, false, false, false, false, false, null, false, 0, 0, 0,
                                0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, null, false, false, 0, false,
                                false, false, null, false, false, null, 0, 0, false, null, null, false, null, null,
                                null, singletonMap2, false, false, false, false, false, false, null, 0, 0, -1, -1, 268173311);
                    }
                    return key2;
                }
        }
    }
}
