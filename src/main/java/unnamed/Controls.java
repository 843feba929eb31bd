/*
 * Holds one immutable snapshot of 92 settings values in public final fields: flags, sizes,
 * offsets, colours, app sets and maps, text, and action and style choices. It also holds one
 * mutable flag. New snapshots come from the constructor or from copyWith, which takes a full set
 * of replacement values plus three bit masks that decide, field by field, whether to keep the
 * source instance's value instead; copy forwards to copyWith unchanged. copyWith has no order
 * parameter, so order can only be set through the constructor. equals, hashCode and toString cover
 * all 92 values in declaration order, and the String, Set and Map fields must be non-null for
 * equals and hashCode to work.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * Final, so the instanceof test in equals can only match this exact class and no subclass can add
 * values that equals would ignore; every value is read straight from a public field, with no
 * getters.
 */
public final class Controls {
    /**
     * Each boolean field here and below is compared with == in equals and hashed with
     * Boolean.hashCode, which gives 1231 for true and 1237 for false.
     */
    public final boolean enabled;
    public final boolean hideStatus;
    public final boolean haptics;
    public final boolean animations;
    public final boolean showClock;
    public final boolean showTrio;
    /**
     * Each int field is compared with == and hashed with Integer.hashCode, which returns the value
     * itself, so offsetY = -4 adds -4 at its step of the hash; this class checks no int for sign
     * or range.
     */
    public final int offsetY;
    public final int scale;
    public final int iconScale;
    public final int statusScale;
    public final int animationMs;
    public final int revision;
    /**
     * The one value copyWith cannot replace, since it takes no order argument and always carries
     * over the source's order. Must be non-null, because equals calls order.equals and hashCode
     * calls order.hashCode on it.
     */
    public final String order;
    public final boolean systemCorners;
    /**
     * Compared with String.equals, so two snapshots whose text matches are equal even when they
     * hold different String objects; a null here makes equals and hashCode on this object throw
     * NullPointerException.
     */
    public final String positions;
    public final int statusBarHeight;
    public final boolean framedScreenshots;
    /**
     * Raw Set stored by reference: the constructor does not copy it, and copyWith shares the same
     * object when bit 131072 of mask1 is set. Adding to it later therefore changes equals and
     * hashCode for every snapshot that holds it. Set.equals compares contents, not iteration
     * order.
     */
    public final Set fullscreenApps;
    /**
     * Raw Map compared with Map.equals, so the same key/value pairs match whatever their insertion
     * order; hashCode feeds in the Map's own hash, and wrapping it in Integer.hashCode leaves it
     * unchanged.
     */
    public final Map fullscreenScales;
    public final boolean eventIsland;
    public final boolean innerRecentsCompat;
    public final boolean symmetricCorners;
    /**
     * The SystemAction, CoverBackground, RecentsStyle and ShortcutAction fields are compared with
     * == in equals, so two snapshots match only when they hold the very same objects; hashCode
     * calls hashCode on each, so a null in any of them makes hashCode throw.
     */
    public final SystemAction backLongPress;
    public final SystemAction homeLongPress;
    public final SystemAction recentsLongPress;
    /**
     * This and the two app strings after it must be non-null, since equals and hashCode call
     * methods on them; an empty string is a valid value and compares by content like any other.
     */
    public final String backLongPressApp;
    public final String homeLongPressApp;
    public final String recentsLongPressApp;
    public final boolean cameraSecondRing;
    /**
     * The camera centre, radius and stroke ints are stored exactly as given; nothing here relates
     * them, so a negative coordinate or a stroke wider than its radius is accepted unchanged.
     */
    public final int cameraMainX;
    public final int cameraMainY;
    public final int cameraLowerX;
    public final int cameraLowerY;
    public final int cameraMainRadius;
    public final int cameraLowerRadius;
    public final boolean cameraDebugRings;       // overlay both camera-ring geometries
    public final int cameraMainStroke;
    public final int cameraLowerStroke;
    public final boolean cameraMainRing;         // ring around the main camera
    public final boolean cameraLowerRing;        // ring around the lower camera
    public final boolean cameraNotifications;    // ring glows on new notifications
    public final boolean cameraBreathing;        // ring fills as a camera timer runs
    public final boolean islandLock;
    public final boolean landscapeCompat;
    public final CoverBackground background;
    public final boolean recentsCrop;             // center-crop cover-app recents to the panel
    /**
     * The five colour ints are compared and hashed as plain ints, so a difference in any bit makes
     * two snapshots unequal.
     */
    public final int cameraTimerColor;            // timed-arc lead colour
    public final int cameraProgressColor;         // arc that grows as the timer elapses
    public final int cameraChargeColor;           // charging-ring colour
    public final int cameraTimerBreathColor;      // background timed-breath arc colour
    public final int cameraNotificationColor;     // notification arc colour
    public final int trioStroke;
    public final int trioWifiScale;                // wifi icon size %
    public final int trioWifiStroke;               // wifi stroke weight
    public final int trioNetworkScale;             // network label size %
    public final int trioNetworkWeight;            // network label stroke width
    public final boolean trioBatteryNumber;        // show a battery % number
    public final int trioBatteryScale;             // battery % digit size %
    public final int trioBatteryWeight;            // battery % digit stroke width
    public final boolean hideCoverCamera;          // hide the cover camera preview
    public final boolean hideFullscreenButtons;
    public final boolean unrestrictCoverApps;
    public final RecentsStyle recentsStyle;        // cover recents presentation
    public final boolean recentsCardLongPress;     // long-press a recents card to swap interaction
    public final boolean cameraChargeTarget;       // dim ring fill down to a target percent
    /**
     * Kept apart from cameraChargeTarget, with its own copyWith bit (2 in mask3) next to the
     * flag's bit 1, so either can change alone; it is not clamped to any range here.
     */
    public final int cameraChargeTargetPercent;
    public final boolean visualFocus;              // cover visual focus frame
    public final boolean visualFocusHideCount;     // hide visual-focus remaining-count pill
    public final boolean cameraChargeArrival;
    /**
     * A second Set with its own copyWith bit (32 in mask3); like fullscreenApps, it is shared by
     * reference, compared by contents and must be non-null.
     */
    public final Set trueFullscreenApps;           // apps shown true fullscreen
    public final boolean notificationFullscreen;
    public final boolean hideCoverBottomGuard;     // hide the cover nav bar
    /**
     * Must be non-null for equals and hashCode. It is compared with String.equals, while the user
     * number on the next field is compared as a plain int.
     */
    public final String coverInputMethod;          // cover IME component
    public final int coverInputMethodUser;         // owning user of the cover IME
    public final int desktopColumns;               // cover home grid column count
    public final boolean showDesktopSearch;
    public final ShortcutAction trioTap;           // cover home/lock trio tap action
    public final ShortcutAction clockTap;          // cover home/lock time tap action
    public final boolean desktopDoubleTapLock;     // double-tap empty desktop space locks
    /**
     * clockTop and clockBottom are each compared with String.equals and hashed separately, so
     * swapping the two texts gives an unequal snapshot.
     */
    public final String clockTop;                  // split clock widget: top line
    public final String clockBottom;               // split clock widget: bottom line
    /**
     * This Set, the Map after it and coverImeFitServices follow the same rules as fullscreenApps:
     * stored by reference, compared by contents, must be non-null.
     */
    public final Set hideOuterApps;
    public final Map followSystemScales;
    public final boolean rustGalleryLayout;
    public final boolean fixControlCenterRotation;
    public final boolean coverNotificationLongPress;
    public final boolean coverBiometricPrompt;
    public final boolean desktopHideLabels;          // cover desktop grid hides app labels
    public final boolean landscapeCorners;           // draw cover screen corners in landscape too
    public final Set coverImeFitServices;            // IMEs allowed into the cover screen
    public final int coverImeWideScale;
    public final int coverImeSideScale;

    /**
     * Assigns each argument to the field of the same name and does nothing else: no null checks,
     * no range checks and no defensive copies, so the collections passed in become this snapshot's
     * own. Parameters follow field declaration order, which the final call in copyWith relies on.
     * pinLocked is not a parameter and starts false.
     */
    public Controls(boolean enabled, boolean hideStatus, boolean haptics, boolean animations, boolean showClock, boolean showTrio, int offsetY, int scale, int iconScale, int statusScale, int animationMs, int revision, String order, boolean systemCorners, String positions, int statusBarHeight, boolean framedScreenshots, Set fullscreenApps, Map fullscreenScales, boolean eventIsland, boolean innerRecentsCompat, boolean symmetricCorners, SystemAction backLongPress, SystemAction homeLongPress, SystemAction recentsLongPress, String backLongPressApp, String homeLongPressApp, String recentsLongPressApp, boolean cameraSecondRing, int cameraMainX, int cameraMainY, int cameraLowerX, int cameraLowerY, int cameraMainRadius, int cameraLowerRadius, boolean cameraDebugRings, int cameraMainStroke, int cameraLowerStroke, boolean cameraMainRing, boolean cameraLowerRing, boolean cameraNotifications, boolean cameraBreathing, boolean islandLock, boolean landscapeCompat, CoverBackground background, boolean recentsCrop, int cameraTimerColor, int cameraProgressColor, int cameraChargeColor, int cameraTimerBreathColor, int cameraNotificationColor, int trioStroke, int trioWifiScale, int trioWifiStroke, int trioNetworkScale, int trioNetworkWeight, boolean trioBatteryNumber, int trioBatteryScale, int trioBatteryWeight, boolean hideCoverCamera, boolean hideFullscreenButtons, boolean unrestrictCoverApps, RecentsStyle recentsStyle, boolean recentsCardLongPress, boolean cameraChargeTarget, int cameraChargeTargetPercent, boolean visualFocus, boolean visualFocusHideCount, boolean cameraChargeArrival, Set trueFullscreenApps, boolean notificationFullscreen, boolean hideCoverBottomGuard, String coverInputMethod, int coverInputMethodUser, int desktopColumns, boolean showDesktopSearch, ShortcutAction trioTap, ShortcutAction clockTap, boolean desktopDoubleTapLock, String clockTop, String clockBottom, Set hideOuterApps, Map followSystemScales, boolean rustGalleryLayout, boolean fixControlCenterRotation, boolean coverNotificationLongPress, boolean coverBiometricPrompt, boolean desktopHideLabels, boolean landscapeCorners, Set coverImeFitServices, int coverImeWideScale, int coverImeSideScale) {
        // Plain assignments with no reads of other fields, so their order among themselves has no
        // effect on the result.
        this.enabled = enabled;
        this.hideStatus = hideStatus;
        this.haptics = haptics;
        this.animations = animations;
        this.showClock = showClock;
        this.showTrio = showTrio;
        this.offsetY = offsetY;
        this.scale = scale;
        this.iconScale = iconScale;
        this.statusScale = statusScale;
        this.animationMs = animationMs;
        this.revision = revision;
        // The only place order receives a caller's value; every copyWith result reuses the
        // source's order through this same assignment.
        this.order = order;
        this.systemCorners = systemCorners;
        this.positions = positions;
        this.statusBarHeight = statusBarHeight;
        this.framedScreenshots = framedScreenshots;
        // The caller's Set object itself becomes the field from here on; later changes made
        // through the caller's reference show up in this snapshot.
        this.fullscreenApps = fullscreenApps;
        this.fullscreenScales = fullscreenScales;
        this.eventIsland = eventIsland;
        this.innerRecentsCompat = innerRecentsCompat;
        this.symmetricCorners = symmetricCorners;
        this.backLongPress = backLongPress;
        this.homeLongPress = homeLongPress;
        this.recentsLongPress = recentsLongPress;
        this.backLongPressApp = backLongPressApp;
        this.homeLongPressApp = homeLongPressApp;
        this.recentsLongPressApp = recentsLongPressApp;
        this.cameraSecondRing = cameraSecondRing;
        this.cameraMainX = cameraMainX;
        this.cameraMainY = cameraMainY;
        this.cameraLowerX = cameraLowerX;
        this.cameraLowerY = cameraLowerY;
        this.cameraMainRadius = cameraMainRadius;
        this.cameraLowerRadius = cameraLowerRadius;
        this.cameraDebugRings = cameraDebugRings;
        this.cameraMainStroke = cameraMainStroke;
        this.cameraLowerStroke = cameraLowerStroke;
        this.cameraMainRing = cameraMainRing;
        this.cameraLowerRing = cameraLowerRing;
        this.cameraNotifications = cameraNotifications;
        this.cameraBreathing = cameraBreathing;
        this.islandLock = islandLock;
        this.landscapeCompat = landscapeCompat;
        this.background = background;
        this.recentsCrop = recentsCrop;
        this.cameraTimerColor = cameraTimerColor;
        this.cameraProgressColor = cameraProgressColor;
        this.cameraChargeColor = cameraChargeColor;
        this.cameraTimerBreathColor = cameraTimerBreathColor;
        this.cameraNotificationColor = cameraNotificationColor;
        this.trioStroke = trioStroke;
        this.trioWifiScale = trioWifiScale;
        this.trioWifiStroke = trioWifiStroke;
        this.trioNetworkScale = trioNetworkScale;
        this.trioNetworkWeight = trioNetworkWeight;
        this.trioBatteryNumber = trioBatteryNumber;
        this.trioBatteryScale = trioBatteryScale;
        this.trioBatteryWeight = trioBatteryWeight;
        this.hideCoverCamera = hideCoverCamera;
        this.hideFullscreenButtons = hideFullscreenButtons;
        this.unrestrictCoverApps = unrestrictCoverApps;
        this.recentsStyle = recentsStyle;
        this.recentsCardLongPress = recentsCardLongPress;
        this.cameraChargeTarget = cameraChargeTarget;
        this.cameraChargeTargetPercent = cameraChargeTargetPercent;
        this.visualFocus = visualFocus;
        this.visualFocusHideCount = visualFocusHideCount;
        this.cameraChargeArrival = cameraChargeArrival;
        this.trueFullscreenApps = trueFullscreenApps;
        this.notificationFullscreen = notificationFullscreen;
        this.hideCoverBottomGuard = hideCoverBottomGuard;
        this.coverInputMethod = coverInputMethod;
        this.coverInputMethodUser = coverInputMethodUser;
        this.desktopColumns = desktopColumns;
        this.showDesktopSearch = showDesktopSearch;
        this.trioTap = trioTap;
        this.clockTap = clockTap;
        this.desktopDoubleTapLock = desktopDoubleTapLock;
        this.clockTop = clockTop;
        this.clockBottom = clockBottom;
        this.hideOuterApps = hideOuterApps;
        this.followSystemScales = followSystemScales;
        this.rustGalleryLayout = rustGalleryLayout;
        this.fixControlCenterRotation = fixControlCenterRotation;
        this.coverNotificationLongPress = coverNotificationLongPress;
        this.coverBiometricPrompt = coverBiometricPrompt;
        this.desktopHideLabels = desktopHideLabels;
        this.landscapeCorners = landscapeCorners;
        this.coverImeFitServices = coverImeFitServices;
        this.coverImeWideScale = coverImeWideScale;
        this.coverImeSideScale = coverImeSideScale;
    }

    // Each set bit in the masks keeps the instance's value for that field; order is always kept.
    public static Controls copyWith(Controls instance, boolean enabled, boolean hideStatus, boolean haptics, boolean animations, boolean showClock, boolean showTrio, int offsetY, int scale, int iconScale, int statusScale, int animationMs, int revision, boolean systemCorners, String positions, int statusBarHeight, boolean framedScreenshots, Set fullscreenApps, Map fullscreenScales, boolean eventIsland, boolean innerRecentsCompat, boolean symmetricCorners, SystemAction backLongPress, SystemAction homeLongPress, SystemAction recentsLongPress, String backLongPressApp, String homeLongPressApp, String recentsLongPressApp, boolean cameraSecondRing, int cameraMainX, int cameraMainY, int cameraLowerX, int cameraLowerY, int cameraMainRadius, int cameraLowerRadius, boolean cameraDebugRings, int cameraMainStroke, int cameraLowerStroke, boolean cameraMainRing, boolean cameraLowerRing, boolean cameraNotifications, boolean cameraBreathing, boolean islandLock, boolean landscapeCompat, CoverBackground background, boolean recentsCrop, int cameraTimerColor, int cameraProgressColor, int cameraChargeColor, int cameraTimerBreathColor, int cameraNotificationColor, int trioStroke, int trioWifiScale, int trioWifiStroke, int trioNetworkScale, int trioNetworkWeight, boolean trioBatteryNumber, int trioBatteryScale, int trioBatteryWeight, boolean hideCoverCamera, boolean hideFullscreenButtons, boolean unrestrictCoverApps, RecentsStyle recentsStyle, boolean recentsCardLongPress, boolean cameraChargeTarget, int cameraChargeTargetPercent, boolean visualFocus, boolean visualFocusHideCount, boolean cameraChargeArrival, Set trueFullscreenApps, boolean notificationFullscreen, boolean hideCoverBottomGuard, String coverInputMethod, int coverInputMethodUser, int desktopColumns, boolean showDesktopSearch, ShortcutAction trioTap, ShortcutAction clockTap, boolean desktopDoubleTapLock, String clockTop, String clockBottom, Set hideOuterApps, Map followSystemScales, boolean rustGalleryLayout, boolean fixControlCenterRotation, boolean coverNotificationLongPress, boolean coverBiometricPrompt, boolean desktopHideLabels, boolean landscapeCorners, Set coverImeFitServices, int coverImeWideScale, int coverImeSideScale, int mask1, int mask2, int mask3) {
        // Bit n of mask1 matches the n-th field argument after instance, counting from 0, up to
        // revision at bit 11 (2048). A clear bit leaves the argument in place, so all three masks
        // at 0 build the result from the arguments alone, apart from order.
        if ((mask1 & 1) != 0) {
            enabled = instance.enabled;
        }
        if ((mask1 & 2) != 0) {
            hideStatus = instance.hideStatus;
        }
        if ((mask1 & 4) != 0) {
            haptics = instance.haptics;
        }
        if ((mask1 & 8) != 0) {
            animations = instance.animations;
        }
        if ((mask1 & 16) != 0) {
            showClock = instance.showClock;
        }
        if ((mask1 & 32) != 0) {
            showTrio = instance.showTrio;
        }
        // Bit 6 (64) keeps offsetY; with mask1 = 64 and the other masks 0, only offsetY comes from
        // instance and every other field comes from the arguments.
        if ((mask1 & 64) != 0) {
            offsetY = instance.offsetY;
        }
        if ((mask1 & 128) != 0) {
            scale = instance.scale;
        }
        if ((mask1 & 256) != 0) {
            iconScale = instance.iconScale;
        }
        if ((mask1 & 512) != 0) {
            statusScale = instance.statusScale;
        }
        if ((mask1 & 1024) != 0) {
            animationMs = instance.animationMs;
        }
        if ((mask1 & 2048) != 0) {
            revision = instance.revision;
        }
        // order has no argument, yet it still takes bit 12 (4096) of mask1, which is never tested,
        // so setting or clearing that bit changes nothing. The local holds the source's order for
        // its slot in the final constructor call, between revision and systemCorners.
        String order = instance.order;
        // From here on, each mask1 bit sits one above the argument's position, because the order
        // slot takes bit 12: systemCorners is argument 12 but uses bit 13 (8192).
        if ((mask1 & 8192) != 0) {
            systemCorners = instance.systemCorners;
        }
        if ((mask1 & 16384) != 0) {
            positions = instance.positions;
        }
        if ((mask1 & 32768) != 0) {
            statusBarHeight = instance.statusBarHeight;
        }
        if ((mask1 & 65536) != 0) {
            framedScreenshots = instance.framedScreenshots;
        }
        if ((mask1 & 131072) != 0) {
            fullscreenApps = instance.fullscreenApps;
        }
        if ((mask1 & 262144) != 0) {
            fullscreenScales = instance.fullscreenScales;
        }
        if ((mask1 & 524288) != 0) {
            eventIsland = instance.eventIsland;
        }
        if ((mask1 & 1048576) != 0) {
            innerRecentsCompat = instance.innerRecentsCompat;
        }
        if ((mask1 & 2097152) != 0) {
            symmetricCorners = instance.symmetricCorners;
        }
        // Bit 22 (4194304) keeps backLongPress. The kept value is the instance's own reference, so
        // equals still finds the two snapshots' actions identical under ==.
        if ((mask1 & 4194304) != 0) {
            backLongPress = instance.backLongPress;
        }
        if ((mask1 & 8388608) != 0) {
            homeLongPress = instance.homeLongPress;
        }
        if ((mask1 & 16777216) != 0) {
            recentsLongPress = instance.recentsLongPress;
        }
        if ((mask1 & 33554432) != 0) {
            backLongPressApp = instance.backLongPressApp;
        }
        if ((mask1 & 67108864) != 0) {
            homeLongPressApp = instance.homeLongPressApp;
        }
        if ((mask1 & 134217728) != 0) {
            recentsLongPressApp = instance.recentsLongPressApp;
        }
        if ((mask1 & 268435456) != 0) {
            cameraSecondRing = instance.cameraSecondRing;
        }
        if ((mask1 & 536870912) != 0) {
            cameraMainX = instance.cameraMainX;
        }
        if ((mask1 & 1073741824) != 0) {
            cameraMainY = instance.cameraMainY;
        }
        // 0x80000000 is bit 31, the int sign bit; the & test treats it like any other bit, so any
        // negative mask1 keeps cameraLowerX, and mask1 = -1 keeps all 31 tested fields.
        if ((mask1 & 0x80000000) != 0) {
            cameraLowerX = instance.cameraLowerX;
        }
        // mask2 restarts at bit 0 with cameraLowerY and covers the next 32 fields in order through
        // recentsCardLongPress, with no skipped bit.
        if ((mask2 & 1) != 0) {
            cameraLowerY = instance.cameraLowerY;
        }
        if ((mask2 & 2) != 0) {
            cameraMainRadius = instance.cameraMainRadius;
        }
        if ((mask2 & 4) != 0) {
            cameraLowerRadius = instance.cameraLowerRadius;
        }
        if ((mask2 & 8) != 0) {
            cameraDebugRings = instance.cameraDebugRings;
        }
        if ((mask2 & 16) != 0) {
            cameraMainStroke = instance.cameraMainStroke;
        }
        if ((mask2 & 32) != 0) {
            cameraLowerStroke = instance.cameraLowerStroke;
        }
        if ((mask2 & 64) != 0) {
            cameraMainRing = instance.cameraMainRing;
        }
        if ((mask2 & 128) != 0) {
            cameraLowerRing = instance.cameraLowerRing;
        }
        if ((mask2 & 256) != 0) {
            cameraNotifications = instance.cameraNotifications;
        }
        if ((mask2 & 512) != 0) {
            cameraBreathing = instance.cameraBreathing;
        }
        if ((mask2 & 1024) != 0) {
            islandLock = instance.islandLock;
        }
        if ((mask2 & 2048) != 0) {
            landscapeCompat = instance.landscapeCompat;
        }
        // Bit 12 of mask2 (4096) keeps background by sharing the instance's reference; no
        // reference field in this method is cloned.
        if ((mask2 & 4096) != 0) {
            background = instance.background;
        }
        if ((mask2 & 8192) != 0) {
            recentsCrop = instance.recentsCrop;
        }
        if ((mask2 & 16384) != 0) {
            cameraTimerColor = instance.cameraTimerColor;
        }
        if ((mask2 & 32768) != 0) {
            cameraProgressColor = instance.cameraProgressColor;
        }
        if ((mask2 & 65536) != 0) {
            cameraChargeColor = instance.cameraChargeColor;
        }
        if ((mask2 & 131072) != 0) {
            cameraTimerBreathColor = instance.cameraTimerBreathColor;
        }
        if ((mask2 & 262144) != 0) {
            cameraNotificationColor = instance.cameraNotificationColor;
        }
        if ((mask2 & 524288) != 0) {
            trioStroke = instance.trioStroke;
        }
        if ((mask2 & 1048576) != 0) {
            trioWifiScale = instance.trioWifiScale;
        }
        if ((mask2 & 2097152) != 0) {
            trioWifiStroke = instance.trioWifiStroke;
        }
        if ((mask2 & 4194304) != 0) {
            trioNetworkScale = instance.trioNetworkScale;
        }
        if ((mask2 & 8388608) != 0) {
            trioNetworkWeight = instance.trioNetworkWeight;
        }
        if ((mask2 & 16777216) != 0) {
            trioBatteryNumber = instance.trioBatteryNumber;
        }
        if ((mask2 & 33554432) != 0) {
            trioBatteryScale = instance.trioBatteryScale;
        }
        if ((mask2 & 67108864) != 0) {
            trioBatteryWeight = instance.trioBatteryWeight;
        }
        if ((mask2 & 134217728) != 0) {
            hideCoverCamera = instance.hideCoverCamera;
        }
        if ((mask2 & 268435456) != 0) {
            hideFullscreenButtons = instance.hideFullscreenButtons;
        }
        if ((mask2 & 536870912) != 0) {
            unrestrictCoverApps = instance.unrestrictCoverApps;
        }
        if ((mask2 & 1073741824) != 0) {
            recentsStyle = instance.recentsStyle;
        }
        // Bit 31 of mask2 keeps recentsCardLongPress; as in mask1, a negative mask2 always has
        // this bit set.
        if ((mask2 & 0x80000000) != 0) {
            recentsCardLongPress = instance.recentsCardLongPress;
        }
        // mask3 restarts at bit 0 with cameraChargeTarget and uses bits 0 to 27 (values 1 to
        // 134217728) for the last 28 fields; bits 28 to 31 are never tested. mask1 = -1, mask2 =
        // -1 and mask3 = 0x0FFFFFFF keep every field, so the result equals instance.
        if ((mask3 & 1) != 0) {
            cameraChargeTarget = instance.cameraChargeTarget;
        }
        if ((mask3 & 2) != 0) {
            cameraChargeTargetPercent = instance.cameraChargeTargetPercent;
        }
        if ((mask3 & 4) != 0) {
            visualFocus = instance.visualFocus;
        }
        if ((mask3 & 8) != 0) {
            visualFocusHideCount = instance.visualFocusHideCount;
        }
        if ((mask3 & 16) != 0) {
            cameraChargeArrival = instance.cameraChargeArrival;
        }
        // Keeping trueFullscreenApps shares the instance's Set object, so the result and the
        // source see the same later changes to it.
        if ((mask3 & 32) != 0) {
            trueFullscreenApps = instance.trueFullscreenApps;
        }
        if ((mask3 & 64) != 0) {
            notificationFullscreen = instance.notificationFullscreen;
        }
        if ((mask3 & 128) != 0) {
            hideCoverBottomGuard = instance.hideCoverBottomGuard;
        }
        if ((mask3 & 256) != 0) {
            // Bit 8 (256) keeps coverInputMethod and bit 9 (512) keeps its user number; the two
            // bits are tested separately, so a caller can replace one and keep the other.
            coverInputMethod = instance.coverInputMethod;
        }
        if ((mask3 & 512) != 0) {
            coverInputMethodUser = instance.coverInputMethodUser;
        }
        if ((mask3 & 1024) != 0) {
            desktopColumns = instance.desktopColumns;
        }
        if ((mask3 & 2048) != 0) {
            showDesktopSearch = instance.showDesktopSearch;
        }
        if ((mask3 & 4096) != 0) {
            trioTap = instance.trioTap;
        }
        if ((mask3 & 8192) != 0) {
            clockTap = instance.clockTap;
        }
        if ((mask3 & 16384) != 0) {
            desktopDoubleTapLock = instance.desktopDoubleTapLock;
        }
        if ((mask3 & 32768) != 0) {
            clockTop = instance.clockTop;
        }
        if ((mask3 & 65536) != 0) {
            clockBottom = instance.clockBottom;
        }
        // Bits 17 and 18 (131072 and 262144) keep hideOuterApps and followSystemScales, each by
        // shared reference, like the other collections.
        if ((mask3 & 131072) != 0) {
            hideOuterApps = instance.hideOuterApps;
        }
        if ((mask3 & 262144) != 0) {
            followSystemScales = instance.followSystemScales;
        }
        if ((mask3 & 524288) != 0) {
            rustGalleryLayout = instance.rustGalleryLayout;
        }
        if ((mask3 & 1048576) != 0) {
            fixControlCenterRotation = instance.fixControlCenterRotation;
        }
        if ((mask3 & 2097152) != 0) {
            coverNotificationLongPress = instance.coverNotificationLongPress;
        }
        if ((mask3 & 4194304) != 0) {
            coverBiometricPrompt = instance.coverBiometricPrompt;
        }
        if ((mask3 & 8388608) != 0) {
            desktopHideLabels = instance.desktopHideLabels;
        }
        if ((mask3 & 16777216) != 0) {
            landscapeCorners = instance.landscapeCorners;
        }
        if ((mask3 & 33554432) != 0) {
            coverImeFitServices = instance.coverImeFitServices;
        }
        if ((mask3 & 67108864) != 0) {
            coverImeWideScale = instance.coverImeWideScale;
        }
        if ((mask3 & 134217728) != 0) {
            // Bit 27 (134217728) is the highest bit tested in any mask; it keeps
            // coverImeSideScale, the last field in declaration order.
            coverImeSideScale = instance.coverImeSideScale;
        }
        // Builds a new object through the constructor, and instance is never modified. Example, to
        // change only scale: pass mask1 = 0xFFFFFF7F (every bit but 128), mask2 = -1 and mask3 =
        // -1. Every other argument is then replaced by the instance's value, so what was passed
        // for them does not matter. The new object's pinLocked is false.
        return new Controls(enabled, hideStatus, haptics, animations, showClock, showTrio, offsetY, scale, iconScale, statusScale, animationMs, revision, order, systemCorners, positions, statusBarHeight, framedScreenshots, fullscreenApps, fullscreenScales, eventIsland, innerRecentsCompat, symmetricCorners, backLongPress, homeLongPress, recentsLongPress, backLongPressApp, homeLongPressApp, recentsLongPressApp, cameraSecondRing, cameraMainX, cameraMainY, cameraLowerX, cameraLowerY, cameraMainRadius, cameraLowerRadius, cameraDebugRings, cameraMainStroke, cameraLowerStroke, cameraMainRing, cameraLowerRing, cameraNotifications, cameraBreathing, islandLock, landscapeCompat, background, recentsCrop, cameraTimerColor, cameraProgressColor, cameraChargeColor, cameraTimerBreathColor, cameraNotificationColor, trioStroke, trioWifiScale, trioWifiStroke, trioNetworkScale, trioNetworkWeight, trioBatteryNumber, trioBatteryScale, trioBatteryWeight, hideCoverCamera, hideFullscreenButtons, unrestrictCoverApps, recentsStyle, recentsCardLongPress, cameraChargeTarget, cameraChargeTargetPercent, visualFocus, visualFocusHideCount, cameraChargeArrival, trueFullscreenApps, notificationFullscreen, hideCoverBottomGuard, coverInputMethod, coverInputMethodUser, desktopColumns, showDesktopSearch, trioTap, clockTap, desktopDoubleTapLock, clockTop, clockBottom, hideOuterApps, followSystemScales, rustGalleryLayout, fixControlCenterRotation, coverNotificationLongPress, coverBiometricPrompt, desktopHideLabels, landscapeCorners, coverImeFitServices, coverImeWideScale, coverImeSideScale);
    }

    /**
     * Value equality over all 92 settings fields. Two snapshots with the same values are equal
     * even when built separately, as long as their reference fields hold the same action and style
     * objects.
     */
    @Override
    public boolean equals(Object o) {
        // A snapshot compared with itself returns true at the end without reading any field, so
        // even one with null String fields equals itself.
        if (this != o) {
            // instanceof is false for null and for every other type, and both cases fall through
            // to return false.
            if (o instanceof Controls) {
                Controls other = (Controls) o;
                // Checks fields in declaration order and stops at the first mismatch. Strings,
                // Sets and Maps are compared by content with equals, which throws
                // NullPointerException when this object's field is null; a null in the other
                // object only gives false. Primitives and the action, background and style fields
                // are compared with ==. pinLocked is not among the checks.
                if (enabled == other.enabled && hideStatus == other.hideStatus && haptics == other.haptics && animations == other.animations && showClock == other.showClock && showTrio == other.showTrio && offsetY == other.offsetY && scale == other.scale && iconScale == other.iconScale && statusScale == other.statusScale && animationMs == other.animationMs && revision == other.revision && order.equals(other.order) && systemCorners == other.systemCorners && positions.equals(other.positions) && statusBarHeight == other.statusBarHeight && framedScreenshots == other.framedScreenshots && fullscreenApps.equals(other.fullscreenApps) && fullscreenScales.equals(other.fullscreenScales) && eventIsland == other.eventIsland && innerRecentsCompat == other.innerRecentsCompat && symmetricCorners == other.symmetricCorners && backLongPress == other.backLongPress && homeLongPress == other.homeLongPress && recentsLongPress == other.recentsLongPress && backLongPressApp.equals(other.backLongPressApp) && homeLongPressApp.equals(other.homeLongPressApp) && recentsLongPressApp.equals(other.recentsLongPressApp) && cameraSecondRing == other.cameraSecondRing && cameraMainX == other.cameraMainX && cameraMainY == other.cameraMainY && cameraLowerX == other.cameraLowerX && cameraLowerY == other.cameraLowerY && cameraMainRadius == other.cameraMainRadius && cameraLowerRadius == other.cameraLowerRadius && cameraDebugRings == other.cameraDebugRings && cameraMainStroke == other.cameraMainStroke && cameraLowerStroke == other.cameraLowerStroke && cameraMainRing == other.cameraMainRing && cameraLowerRing == other.cameraLowerRing && cameraNotifications == other.cameraNotifications && cameraBreathing == other.cameraBreathing && islandLock == other.islandLock && landscapeCompat == other.landscapeCompat && background == other.background && recentsCrop == other.recentsCrop && cameraTimerColor == other.cameraTimerColor && cameraProgressColor == other.cameraProgressColor && cameraChargeColor == other.cameraChargeColor && cameraTimerBreathColor == other.cameraTimerBreathColor && cameraNotificationColor == other.cameraNotificationColor && trioStroke == other.trioStroke && trioWifiScale == other.trioWifiScale && trioWifiStroke == other.trioWifiStroke && trioNetworkScale == other.trioNetworkScale && trioNetworkWeight == other.trioNetworkWeight && trioBatteryNumber == other.trioBatteryNumber && trioBatteryScale == other.trioBatteryScale && trioBatteryWeight == other.trioBatteryWeight && hideCoverCamera == other.hideCoverCamera && hideFullscreenButtons == other.hideFullscreenButtons && unrestrictCoverApps == other.unrestrictCoverApps && recentsStyle == other.recentsStyle && recentsCardLongPress == other.recentsCardLongPress && cameraChargeTarget == other.cameraChargeTarget && cameraChargeTargetPercent == other.cameraChargeTargetPercent && visualFocus == other.visualFocus && visualFocusHideCount == other.visualFocusHideCount && cameraChargeArrival == other.cameraChargeArrival && trueFullscreenApps.equals(other.trueFullscreenApps) && notificationFullscreen == other.notificationFullscreen && hideCoverBottomGuard == other.hideCoverBottomGuard && coverInputMethod.equals(other.coverInputMethod) && coverInputMethodUser == other.coverInputMethodUser && desktopColumns == other.desktopColumns && showDesktopSearch == other.showDesktopSearch && trioTap == other.trioTap && clockTap == other.clockTap && desktopDoubleTapLock == other.desktopDoubleTapLock && clockTop.equals(other.clockTop) && clockBottom.equals(other.clockBottom) && hideOuterApps.equals(other.hideOuterApps) && followSystemScales.equals(other.followSystemScales) && rustGalleryLayout == other.rustGalleryLayout && fixControlCenterRotation == other.fixControlCenterRotation && coverNotificationLongPress == other.coverNotificationLongPress && coverBiometricPrompt == other.coverBiometricPrompt && desktopHideLabels == other.desktopHideLabels && landscapeCorners == other.landscapeCorners && coverImeFitServices.equals(other.coverImeFitServices) && coverImeWideScale == other.coverImeWideScale && coverImeSideScale == other.coverImeSideScale) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds every field that equals compares, in declaration order, into one int: multiply the
     * running value by 31, then add the next field's hash; int overflow wraps silently. Snapshots
     * that equals finds equal therefore always hash alike, and pinLocked has no effect on the
     * hash.
     */
    @Override
    public int hashCode() {
        // Worked start: enabled = true gives 1231 * 31 = 38161; with hideStatus = false the next
        // step is (38161 + 1237) * 31 = 1221338.
        int result = Boolean.hashCode(enabled) * 31;
        int result3 = (result + Boolean.hashCode(hideStatus)) * 31;
        int result6 = (result3 + Boolean.hashCode(haptics)) * 31;
        int result8 = (result6 + Boolean.hashCode(animations)) * 31;
        int result10 = (result8 + Boolean.hashCode(showClock)) * 31;
        int result12 = (result10 + Boolean.hashCode(showTrio)) * 31;
        // Integer.hashCode returns the int unchanged, so a zero offsetY adds nothing but is still
        // followed by the multiply by 31 for the next field.
        int result13 = (((((((((((result12 + Integer.hashCode(offsetY)) * 31) + Integer.hashCode(scale)) * 31) + Integer.hashCode(iconScale)) * 31) + Integer.hashCode(statusScale)) * 31) + Integer.hashCode(animationMs)) * 31) + Integer.hashCode(revision)) * 31;
        int result15 = (((result13 + order.hashCode()) * 31) + Boolean.hashCode(systemCorners)) * 31;
        // This expression ends without its * 31; the multiply for the next field comes first on
        // the following line, so the sequence of steps is the same.
        int result17 = ((((result15 + positions.hashCode()) * 31) + Integer.hashCode(statusBarHeight)) * 31) + Boolean.hashCode(framedScreenshots);
        // Integer.hashCode applied to fullscreenScales.hashCode() returns that int as is, so the
        // map contributes exactly its own hash.
        int result18 = (((result17 * 31) + this.fullscreenApps.hashCode()) * 31) + Integer.hashCode(fullscreenScales.hashCode());
        int result19 = result18 * 31;
        int result21 = (((((((result19 + Boolean.hashCode(eventIsland)) * 31) + Boolean.hashCode(innerRecentsCompat)) * 31) + Boolean.hashCode(symmetricCorners)) * 31) + backLongPress.hashCode()) * 31;
        int result22 = (result21 + homeLongPress.hashCode()) * 31;
        int result23 = (((result22 + recentsLongPress.hashCode()) * 31) + backLongPressApp.hashCode()) * 31;
        int result24 = (((((((result23 + homeLongPressApp.hashCode()) * 31) + recentsLongPressApp.hashCode()) * 31) + Boolean.hashCode(cameraSecondRing)) * 31) + Integer.hashCode(cameraMainX)) * 31;
        int result25 = (((((((((((((((((result24 + Integer.hashCode(cameraMainY)) * 31) + Integer.hashCode(cameraLowerX)) * 31) + Integer.hashCode(cameraLowerY)) * 31) + Integer.hashCode(cameraMainRadius)) * 31) + Integer.hashCode(cameraLowerRadius)) * 31) + Boolean.hashCode(cameraDebugRings)) * 31) + Integer.hashCode(cameraMainStroke)) * 31) + Integer.hashCode(cameraLowerStroke)) * 31) + Boolean.hashCode(cameraMainRing)) * 31;
        int result26 = (((((((result25 + Boolean.hashCode(cameraLowerRing)) * 31) + Boolean.hashCode(cameraNotifications)) * 31) + Boolean.hashCode(cameraBreathing)) * 31) + Boolean.hashCode(islandLock)) * 31;
        // Ends after recentsCrop without multiplying; the next line starts with result27 * 31
        // before adding the first colour.
        int result27 = ((((result26 + Boolean.hashCode(landscapeCompat)) * 31) + background.hashCode()) * 31) + Boolean.hashCode(recentsCrop);
        int result28 = ((((((((((((((((result27 * 31) + Integer.hashCode(cameraTimerColor)) * 31) + Integer.hashCode(cameraProgressColor)) * 31) + Integer.hashCode(cameraChargeColor)) * 31) + Integer.hashCode(cameraTimerBreathColor)) * 31) + Integer.hashCode(cameraNotificationColor)) * 31) + Integer.hashCode(trioStroke)) * 31) + Integer.hashCode(trioWifiScale)) * 31) + Integer.hashCode(trioWifiStroke)) * 31;
        int result29 = ((((result28 + Integer.hashCode(trioNetworkScale)) * 31) + Integer.hashCode(trioNetworkWeight)) * 31) + Boolean.hashCode(trioBatteryNumber);
        int result30 = (((((((((((result29 * 31) + Integer.hashCode(trioBatteryScale)) * 31) + Integer.hashCode(trioBatteryWeight)) * 31) + Boolean.hashCode(hideCoverCamera)) * 31) + Boolean.hashCode(hideFullscreenButtons)) * 31) + Boolean.hashCode(unrestrictCoverApps)) * 31) + recentsStyle.hashCode();
        int result31 = ((((((((((result30 * 31) + Boolean.hashCode(recentsCardLongPress)) * 31) + Boolean.hashCode(cameraChargeTarget)) * 31) + Integer.hashCode(cameraChargeTargetPercent)) * 31) + Boolean.hashCode(visualFocus)) * 31) + Boolean.hashCode(visualFocusHideCount)) * 31;
        int result32 = (((((((((result31 + Boolean.hashCode(cameraChargeArrival)) * 31) + trueFullscreenApps.hashCode()) * 31) + Boolean.hashCode(notificationFullscreen)) * 31) + Boolean.hashCode(hideCoverBottomGuard)) * 31) + coverInputMethod.hashCode()) * 31;
        int result33 = (((((((((result32 + Integer.hashCode(coverInputMethodUser)) * 31) + Integer.hashCode(desktopColumns)) * 31) + Boolean.hashCode(showDesktopSearch)) * 31) + trioTap.hashCode()) * 31) + clockTap.hashCode()) * 31;
        // clockTop and clockBottom are added at separate steps with a * 31 between them, so
        // swapping the two strings usually changes the hash.
        int result34 = ((((result33 + Boolean.hashCode(desktopDoubleTapLock)) * 31) + clockTop.hashCode()) * 31) + clockBottom.hashCode();
        int result35 = ((result34 * 31) + hideOuterApps.hashCode()) * 31;
        // Ends after landscapeCorners; the return statement applies its * 31 before adding
        // coverImeFitServices.
        int result36 = ((((((((((((result35 + followSystemScales.hashCode()) * 31) + Boolean.hashCode(rustGalleryLayout)) * 31) + Boolean.hashCode(fixControlCenterRotation)) * 31) + Boolean.hashCode(coverNotificationLongPress)) * 31) + Boolean.hashCode(coverBiometricPrompt)) * 31) + Boolean.hashCode(desktopHideLabels)) * 31) + Boolean.hashCode(landscapeCorners);
        // The last field is added without a trailing * 31, so coverImeSideScale changes the result
        // by exactly its own value; for example, raising it by 5 raises the hash by 5, modulo int
        // wraparound.
        return (((((result36 * 31) + coverImeFitServices.hashCode()) * 31) + Integer.hashCode(coverImeWideScale)) * 31) + Integer.hashCode(coverImeSideScale);
    }

    /**
     * Text form of every compared field, used for logging or display. Unlike equals and hashCode
     * it never throws on null references.
     */
    @Override
    public String toString() {
        // Lists each field in declaration order as name=value, separated by a comma and a space,
        // inside Controls( ). Null references print as null. Sets and Maps print through their own
        // toString, so large app sets make long strings. pinLocked is not printed.
        return "Controls(enabled=" + enabled + ", hideStatus=" + hideStatus + ", haptics=" + haptics + ", animations=" + animations + ", showClock=" + showClock + ", showTrio=" + showTrio + ", offsetY=" + offsetY + ", scale=" + scale + ", iconScale=" + iconScale + ", statusScale=" + statusScale + ", animationMs=" + animationMs + ", revision=" + revision + ", order=" + order + ", systemCorners=" + systemCorners + ", positions=" + positions + ", statusBarHeight=" + statusBarHeight + ", framedScreenshots=" + framedScreenshots + ", fullscreenApps=" + fullscreenApps + ", fullscreenScales=" + fullscreenScales + ", eventIsland=" + eventIsland + ", innerRecentsCompat=" + innerRecentsCompat + ", symmetricCorners=" + symmetricCorners + ", backLongPress=" + backLongPress + ", homeLongPress=" + homeLongPress + ", recentsLongPress=" + recentsLongPress + ", backLongPressApp=" + backLongPressApp + ", homeLongPressApp=" + homeLongPressApp + ", recentsLongPressApp=" + recentsLongPressApp + ", cameraSecondRing=" + cameraSecondRing + ", cameraMainX=" + cameraMainX + ", cameraMainY=" + cameraMainY + ", cameraLowerX=" + cameraLowerX + ", cameraLowerY=" + cameraLowerY + ", cameraMainRadius=" + cameraMainRadius + ", cameraLowerRadius=" + cameraLowerRadius + ", cameraDebugRings=" + cameraDebugRings + ", cameraMainStroke=" + cameraMainStroke + ", cameraLowerStroke=" + cameraLowerStroke + ", cameraMainRing=" + cameraMainRing + ", cameraLowerRing=" + cameraLowerRing + ", cameraNotifications=" + cameraNotifications + ", cameraBreathing=" + cameraBreathing + ", islandLock=" + islandLock + ", landscapeCompat=" + landscapeCompat + ", background=" + background + ", recentsCrop=" + recentsCrop + ", cameraTimerColor=" + cameraTimerColor + ", cameraProgressColor=" + cameraProgressColor + ", cameraChargeColor=" + cameraChargeColor + ", cameraTimerBreathColor=" + cameraTimerBreathColor + ", cameraNotificationColor=" + cameraNotificationColor + ", trioStroke=" + trioStroke + ", trioWifiScale=" + trioWifiScale + ", trioWifiStroke=" + trioWifiStroke + ", trioNetworkScale=" + trioNetworkScale + ", trioNetworkWeight=" + trioNetworkWeight + ", trioBatteryNumber=" + trioBatteryNumber + ", trioBatteryScale=" + trioBatteryScale + ", trioBatteryWeight=" + trioBatteryWeight + ", hideCoverCamera=" + hideCoverCamera + ", hideFullscreenButtons=" + hideFullscreenButtons + ", unrestrictCoverApps=" + unrestrictCoverApps + ", recentsStyle=" + recentsStyle + ", recentsCardLongPress=" + recentsCardLongPress + ", cameraChargeTarget=" + cameraChargeTarget + ", cameraChargeTargetPercent=" + cameraChargeTargetPercent + ", visualFocus=" + visualFocus + ", visualFocusHideCount=" + visualFocusHideCount + ", cameraChargeArrival=" + cameraChargeArrival + ", trueFullscreenApps=" + trueFullscreenApps + ", notificationFullscreen=" + notificationFullscreen + ", hideCoverBottomGuard=" + hideCoverBottomGuard + ", coverInputMethod=" + coverInputMethod + ", coverInputMethodUser=" + coverInputMethodUser + ", desktopColumns=" + desktopColumns + ", showDesktopSearch=" + showDesktopSearch + ", trioTap=" + trioTap + ", clockTap=" + clockTap + ", desktopDoubleTapLock=" + desktopDoubleTapLock + ", clockTop=" + clockTop + ", clockBottom=" + clockBottom + ", hideOuterApps=" + hideOuterApps + ", followSystemScales=" + followSystemScales + ", rustGalleryLayout=" + rustGalleryLayout + ", fixControlCenterRotation=" + fixControlCenterRotation + ", coverNotificationLongPress=" + coverNotificationLongPress + ", coverBiometricPrompt=" + coverBiometricPrompt + ", desktopHideLabels=" + desktopHideLabels + ", landscapeCorners=" + landscapeCorners + ", coverImeFitServices=" + coverImeFitServices + ", coverImeWideScale=" + coverImeWideScale + ", coverImeSideScale=" + coverImeSideScale + ')';
    }

    /**
     * The one mutable field: it is not final and not a constructor parameter, so each new object,
     * including every copyWith and copy result, starts with false whatever the source holds. It is
     * absent from equals, hashCode and toString, so setting it never changes equality, the hash or
     * the printed form.
     */
    public boolean pinLocked; // Whether the settings page's pinned preview region is locked (SettingsPageContent
    // reads it). The first commit's settings model has no such entry, so nothing sets it: never locked.

    // copy: Kotlin's data-class copy$default under the name SwitchContinuation calls it by: the same parameters as copyWith.
    public static Controls copy(Controls instance, boolean enabled, boolean hideStatus, boolean haptics, boolean animations, boolean showClock, boolean showTrio, int offsetY, int scale, int iconScale, int statusScale, int animationMs, int revision, boolean systemCorners, String positions, int statusBarHeight, boolean framedScreenshots, Set fullscreenApps, Map fullscreenScales, boolean eventIsland, boolean innerRecentsCompat, boolean symmetricCorners, SystemAction backLongPress, SystemAction homeLongPress, SystemAction recentsLongPress, String backLongPressApp, String homeLongPressApp, String recentsLongPressApp, boolean cameraSecondRing, int cameraMainX, int cameraMainY, int cameraLowerX, int cameraLowerY, int cameraMainRadius, int cameraLowerRadius, boolean cameraDebugRings, int cameraMainStroke, int cameraLowerStroke, boolean cameraMainRing, boolean cameraLowerRing, boolean cameraNotifications, boolean cameraBreathing, boolean islandLock, boolean landscapeCompat, CoverBackground background, boolean recentsCrop, int cameraTimerColor, int cameraProgressColor, int cameraChargeColor, int cameraTimerBreathColor, int cameraNotificationColor, int trioStroke, int trioWifiScale, int trioWifiStroke, int trioNetworkScale, int trioNetworkWeight, boolean trioBatteryNumber, int trioBatteryScale, int trioBatteryWeight, boolean hideCoverCamera, boolean hideFullscreenButtons, boolean unrestrictCoverApps, RecentsStyle recentsStyle, boolean recentsCardLongPress, boolean cameraChargeTarget, int cameraChargeTargetPercent, boolean visualFocus, boolean visualFocusHideCount, boolean cameraChargeArrival, Set trueFullscreenApps, boolean notificationFullscreen, boolean hideCoverBottomGuard, String coverInputMethod, int coverInputMethodUser, int desktopColumns, boolean showDesktopSearch, ShortcutAction trioTap, ShortcutAction clockTap, boolean desktopDoubleTapLock, String clockTop, String clockBottom, Set hideOuterApps, Map followSystemScales, boolean rustGalleryLayout, boolean fixControlCenterRotation, boolean coverNotificationLongPress, boolean coverBiometricPrompt, boolean desktopHideLabels, boolean landscapeCorners, Set coverImeFitServices, int coverImeWideScale, int coverImeSideScale, int mask1, int mask2, int mask3) {
        // Passes every argument and all three masks on in the same order, so copy and copyWith
        // give equal results for the same input, including the carried-over order and a pinLocked
        // of false.
        return copyWith(instance, enabled, hideStatus, haptics, animations, showClock, showTrio, offsetY, scale, iconScale, statusScale, animationMs, revision, systemCorners, positions, statusBarHeight, framedScreenshots, fullscreenApps, fullscreenScales, eventIsland, innerRecentsCompat, symmetricCorners, backLongPress, homeLongPress, recentsLongPress, backLongPressApp, homeLongPressApp, recentsLongPressApp, cameraSecondRing, cameraMainX, cameraMainY, cameraLowerX, cameraLowerY, cameraMainRadius, cameraLowerRadius, cameraDebugRings, cameraMainStroke, cameraLowerStroke, cameraMainRing, cameraLowerRing, cameraNotifications, cameraBreathing, islandLock, landscapeCompat, background, recentsCrop, cameraTimerColor, cameraProgressColor, cameraChargeColor, cameraTimerBreathColor, cameraNotificationColor, trioStroke, trioWifiScale, trioWifiStroke, trioNetworkScale, trioNetworkWeight, trioBatteryNumber, trioBatteryScale, trioBatteryWeight, hideCoverCamera, hideFullscreenButtons, unrestrictCoverApps, recentsStyle, recentsCardLongPress, cameraChargeTarget, cameraChargeTargetPercent, visualFocus, visualFocusHideCount, cameraChargeArrival, trueFullscreenApps, notificationFullscreen, hideCoverBottomGuard, coverInputMethod, coverInputMethodUser, desktopColumns, showDesktopSearch, trioTap, clockTap, desktopDoubleTapLock, clockTop, clockBottom, hideOuterApps, followSystemScales, rustGalleryLayout, fixControlCenterRotation, coverNotificationLongPress, coverBiometricPrompt, desktopHideLabels, landscapeCorners, coverImeFitServices, coverImeWideScale, coverImeSideScale, mask1, mask2, mask3);
    }
}
