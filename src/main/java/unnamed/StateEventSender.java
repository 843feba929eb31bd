// The change handlers of the settings pages' status-trio, camera-ring and corner rows (SettingsPageContent2), merged
// by kind as the shortened build left them: each writes the row's new value (a Boolean for switches, a Number for
// sliders, as Action reads them) into one field of the settings through the store (sink). The kind -> field pairs
// come from the rows that hand each kind out (the field the row shows is the one it changes). A switch goes through
// the first commit's one-flag reducer (ModeTransform, by its mode); a slider's value is kept within the bounds that
// SettingsController.loadSettingsFromPrefs keeps the field in.
package unnamed;

import kotlin.Unit;

public final class StateEventSender implements BodyLambda {
    public final int kind;
    public SettingsController sink;

    public StateEventSender(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        String field;
        int min;
        int max;
        switch (kind) {
            case 0: return Action.setFlag(sink, 14, argument); // cameraMainRing
            case 1: return Action.setFlag(sink, 11, argument); // cameraLowerRing
            case 2: return Action.setFlag(sink, 5, argument); // cameraNotifications
            case 3: return Action.setFlag(sink, 8, argument); // cameraBreathing
            case 4: return Action.setFlag(sink, 10, argument); // visualFocus
            case 5: return Action.setFlag(sink, 19, argument); // visualFocusHideCount
            case 6: return Action.setFlag(sink, 22, argument); // cameraSecondRing
            case 7: return Action.setFlag(sink, 21, argument); // cameraDebugRings
            case 16: return Action.setFlag(sink, 9, argument); // showTrio
            case 20: return Action.setFlag(sink, 16, argument); // cameraChargeArrival
            case 21: return Action.setFlag(sink, 17, argument); // systemCorners
            case 23: return Action.setFlag(sink, 6, argument); // symmetricCorners
            case 24: return Action.setFlag(sink, 4, argument); // trioBatteryNumber
            case 22: return Action.setFlag(sink, 20, argument); // landscapeCorners, while systemCorners is on
            case 8: field = "trioBatteryScale"; min = 70; max = 130; break;
            case 9: field = "trioBatteryWeight"; min = 70; max = 130; break;
            case 10: field = "cameraMainX"; min = -24; max = 24; break;
            case 11: field = "cameraMainY"; min = -48; max = 26; break;
            case 12: field = "cameraMainRadius"; min = 140; max = 200; break;
            case 13: field = "cameraMainStroke"; min = 2; max = 12; break;
            case 14: field = "statusScale"; min = 80; max = 120; break;
            case 15: field = "trioStroke"; min = 60; max = 140; break;
            case 17: field = "offsetY"; min = 0; max = 14; break;
            case 18: field = "scale"; min = 80; max = 100; break;
            case 19: field = "iconScale"; min = 70; max = 130; break;
            case 25: field = "trioWifiScale"; min = 70; max = 130; break;
            case 26: field = "trioWifiStroke"; min = 60; max = 140; break;
            case 27: field = "trioNetworkScale"; min = 70; max = 140; break;
            case 28: field = "trioNetworkWeight"; min = 70; max = 130; break;
            case 29: field = "cameraLowerX"; min = -24; max = 24; break;
            default: throw new IllegalStateException("StateEventSender kind " + kind + " is not in the first commit");
        }
        int value = Ranges.coerceIn(((Number) argument).intValue(), min, max);
        sink.updateSettings(settings -> with((Controls) settings, field, value));
        return Unit.INSTANCE;
    }

    /** A copy of settings with field set to value (Boolean for a switch, Number for an int slider, String for a clock line); StyleTweak and ControllerCallback use it too. */
    static Controls with(Controls c, String field, Object value) {
        return new Controls(c.enabled, c.hideStatus, c.haptics, c.animations, c.showClock, c.showTrio,
                field.equals("offsetY") ? ((Number) value).intValue() : c.offsetY,
                field.equals("scale") ? ((Number) value).intValue() : c.scale,
                field.equals("iconScale") ? ((Number) value).intValue() : c.iconScale,
                field.equals("statusScale") ? ((Number) value).intValue() : c.statusScale, c.animationMs, c.revision,
                c.order, c.systemCorners, c.positions, c.statusBarHeight, c.framedScreenshots, c.fullscreenApps,
                c.fullscreenScales, c.eventIsland, c.innerRecentsCompat, c.symmetricCorners, c.backLongPress,
                c.homeLongPress, c.recentsLongPress, c.backLongPressApp, c.homeLongPressApp, c.recentsLongPressApp,
                c.cameraSecondRing,
                field.equals("cameraMainX") ? ((Number) value).intValue() : c.cameraMainX,
                field.equals("cameraMainY") ? ((Number) value).intValue() : c.cameraMainY,
                field.equals("cameraLowerX") ? ((Number) value).intValue() : c.cameraLowerX, c.cameraLowerY,
                field.equals("cameraMainRadius") ? ((Number) value).intValue() : c.cameraMainRadius,
                c.cameraLowerRadius, c.cameraDebugRings,
                field.equals("cameraMainStroke") ? ((Number) value).intValue() : c.cameraMainStroke,
                c.cameraLowerStroke, c.cameraMainRing, c.cameraLowerRing, c.cameraNotifications, c.cameraBreathing,
                c.islandLock, c.landscapeCompat, c.background, c.recentsCrop, c.cameraTimerColor, c.cameraProgressColor,
                c.cameraChargeColor, c.cameraTimerBreathColor, c.cameraNotificationColor,
                field.equals("trioStroke") ? ((Number) value).intValue() : c.trioStroke,
                field.equals("trioWifiScale") ? ((Number) value).intValue() : c.trioWifiScale,
                field.equals("trioWifiStroke") ? ((Number) value).intValue() : c.trioWifiStroke,
                field.equals("trioNetworkScale") ? ((Number) value).intValue() : c.trioNetworkScale,
                field.equals("trioNetworkWeight") ? ((Number) value).intValue() : c.trioNetworkWeight,
                c.trioBatteryNumber,
                field.equals("trioBatteryScale") ? ((Number) value).intValue() : c.trioBatteryScale,
                field.equals("trioBatteryWeight") ? ((Number) value).intValue() : c.trioBatteryWeight,
                c.hideCoverCamera, c.hideFullscreenButtons, c.unrestrictCoverApps, c.recentsStyle,
                c.recentsCardLongPress, c.cameraChargeTarget, c.cameraChargeTargetPercent, c.visualFocus,
                c.visualFocusHideCount, c.cameraChargeArrival, c.trueFullscreenApps, c.notificationFullscreen,
                c.hideCoverBottomGuard, c.coverInputMethod, c.coverInputMethodUser, c.desktopColumns,
                c.showDesktopSearch, c.trioTap, c.clockTap, c.desktopDoubleTapLock,
                field.equals("clockTop") ? (String) value : c.clockTop,
                field.equals("clockBottom") ? (String) value : c.clockBottom,
                c.hideOuterApps, c.followSystemScales, c.rustGalleryLayout, c.fixControlCenterRotation,
                c.coverNotificationLongPress, c.coverBiometricPrompt, c.desktopHideLabels,
                field.equals("landscapeCorners") ? ((Boolean) value).booleanValue() : c.landscapeCorners,
                c.coverImeFitServices,
                field.equals("coverImeWideScale") ? ((Number) value).intValue() : c.coverImeWideScale,
                field.equals("coverImeSideScale") ? ((Number) value).intValue() : c.coverImeSideScale);
    }
}
