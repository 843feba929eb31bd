package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The app cutout policy that system_server hooks read: which apps extend into the cover display's
 * cutout area (cutout_apps, or the Telegram trial when that key is absent), which of them go true
 * fullscreen, their scale, and the density scale of apps that follow the system layout. Immutable;
 * AppCutoutHooks replaces it as a whole. The synced parts carry the settings app's sync stamp;
 * localState (the master switch and the Rust Gallery layout flag) is taken even from an older sync.
 * With the switch off every set and map is empty, so no app is touched.
 */
public final class CompatPolicy {
    public static final int LOCAL_ENABLED = 1;
    public static final int LOCAL_GALLERY_LAYOUT = 2;

    public static final CompatPolicy DEFAULT = new CompatPolicy(Collections.emptySet(),
            Collections.emptySet(), Collections.emptyMap(), Collections.emptyMap(), LOCAL_ENABLED);

    /** The stored values, whatever the switch says. */
    public final Set<String> storedCutoutPackages;
    public final Set<String> storedTrueFullscreen;
    public final Map<String, Integer> storedCutoutScales;
    public final Map<String, Integer> storedDensityScales;
    public final int localState;

    /** Apps that extend into the cutout area; the three names are the callers' names for it. */
    public final Set<String> cutoutPackages;
    public final Set<String> packages;
    public final Set<String> entries;
    /** Per-app scale percent of cutout apps (100 when absent). */
    public final Map<String, Integer> cutoutScales;
    /** Density percent of apps following the system layout; the three names are the callers'. */
    public final Map<String, Integer> densityPercents;
    public final Map<String, Integer> densityOverrides;
    public final Map<String, Integer> scaleRatios;
    public final Set<String> trueFullscreen;
    public final boolean galleryLayoutEnabled;

    public CompatPolicy(Set<String> cutoutPackages, Set<String> trueFullscreen, Map<String, Integer> cutoutScales,
            Map<String, Integer> densityScales, int localState) {
        this.storedCutoutPackages = cutoutPackages;
        this.storedTrueFullscreen = trueFullscreen;
        this.storedCutoutScales = cutoutScales;
        this.storedDensityScales = densityScales;
        this.localState = localState;
        boolean enabled = (localState & LOCAL_ENABLED) != 0;
        this.cutoutPackages = enabled ? cutoutPackages : Collections.emptySet();
        this.packages = this.cutoutPackages;
        this.entries = this.cutoutPackages;
        this.trueFullscreen = enabled ? trueFullscreen : Collections.emptySet();
        this.cutoutScales = enabled ? cutoutScales : Collections.emptyMap();
        this.densityPercents = enabled ? densityScales : Collections.emptyMap();
        this.densityOverrides = this.densityPercents;
        this.scaleRatios = this.densityPercents;
        this.galleryLayoutEnabled = enabled && (localState & LOCAL_GALLERY_LAYOUT) != 0;
    }

    /** Builds the policy from all remote preferences, with the settings app's defaults. */
    @SuppressWarnings("unchecked")
    public static CompatPolicy parseSettings(Map<String, ?> all) {
        Set<String> cutoutApps;
        // An explicit cutout_apps set wins, even an empty one; the trial flag only counts without it.
        if (all.get("cutout_apps") instanceof Set) {
            cutoutApps = Set.copyOf((Collection<String>) all.get("cutout_apps"));
        } else if (Boolean.TRUE.equals(all.get("telegram_cutout_trial"))) {
            cutoutApps = Set.of("org.telegram.messenger.web");
        } else {
            cutoutApps = Collections.emptySet();
        }
        Object trueFullscreen = all.get("cutout_true_fullscreen_apps");
        Set<String> fullscreen = trueFullscreen instanceof Set
                ? Set.copyOf((Collection<String>) trueFullscreen) : Collections.emptySet();
        Object scales = all.get("cutout_app_scales");
        Object followScales = all.get("cutout_follow_system_scales");
        int local = (Boolean.FALSE.equals(all.get("enabled")) ? 0 : LOCAL_ENABLED)
                | (Boolean.TRUE.equals(all.get("rust_gallery_regular_layout")) ? LOCAL_GALLERY_LAYOUT : 0);
        return new CompatPolicy(cutoutApps, fullscreen,
                CoreUtils.parseScaleMap(scales instanceof String ? (String) scales : "", false),
                CoreUtils.parseScaleMap(followScales instanceof String ? (String) followScales : "", true),
                local);
    }

    /** The same synced values with another local state. */
    public CompatPolicy withLocalState(int localState) {
        return new CompatPolicy(storedCutoutPackages, storedTrueFullscreen, storedCutoutScales,
                storedDensityScales, localState);
    }

    public boolean isCutoutPackage(String packageName) {
        return packageName != null && cutoutPackages.contains(packageName);
    }

    public boolean isEnabledFor(String packageName) {
        return isCutoutPackage(packageName);
    }

    public boolean includes(Object packageName) {
        return packageName instanceof String && isCutoutPackage((String) packageName);
    }

    /** Cutout apps are stretched over the whole cover display instead of keeping their aspect ratio. */
    public boolean isStretched(String packageName) {
        return isCutoutPackage(packageName);
    }

    public boolean isTargetPackage(Object packageName) {
        return includes(packageName);
    }

    /**
     * Whether the cutout app draws over the cutout too: its true-fullscreen choice, or def (the
     * cutout can be removed at all) for an app without one.
     */
    public boolean isEnabled(Object packageName, boolean def) {
        return includes(packageName) && (trueFullscreen.contains(packageName) || def);
    }

    /** True fullscreen needs a removable cutout and the app's choice. */
    public boolean isTrueFullscreen(String packageName, boolean noCutoutAvailable) {
        return noCutoutAvailable && isCutoutPackage(packageName) && trueFullscreen.contains(packageName);
    }

    /** A cutout app's scale percent; true fullscreen only changes where it draws, not its scale. */
    public int cutoutScalePercent(String packageName, boolean noCutoutAvailable) {
        return ContentSize.clampPercent(cutoutScales.getOrDefault(packageName, 100));
    }

    public boolean hasScaleOverride(String packageName) {
        return isCutoutPackage(packageName);
    }

    public int scalePercent(String packageName, boolean noCutoutAvailable) {
        return cutoutScalePercent(packageName, noCutoutAvailable);
    }

    /** The percent a package is scaled by: its cutout scale, else its density scale, else 100. */
    public int scaleFor(String packageName, boolean noCutoutAvailable) {
        if (isCutoutPackage(packageName)) {
            return cutoutScalePercent(packageName, noCutoutAvailable);
        }
        return packageName == null ? 100 : densityPercents.getOrDefault(packageName, 100);
    }

    /** Whether the policy names the package at all. */
    public boolean names(String packageName) {
        return isCutoutPackage(packageName) || packageName != null && densityPercents.containsKey(packageName);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompatPolicy)) {
            return false;
        }
        CompatPolicy policy = (CompatPolicy) other;
        return localState == policy.localState
                && storedCutoutPackages.equals(policy.storedCutoutPackages)
                && storedTrueFullscreen.equals(policy.storedTrueFullscreen)
                && storedCutoutScales.equals(policy.storedCutoutScales)
                && storedDensityScales.equals(policy.storedDensityScales);
    }

    @Override
    public int hashCode() {
        return Objects.hash(storedCutoutPackages, storedTrueFullscreen, storedCutoutScales,
                storedDensityScales, localState);
    }
}
