// The change handlers of the settings pages' status-trio, camera-ring and corner rows (SettingsPageContent2), merged
// by kind as the shortened build left them: each writes the row's new value (a Boolean for switches, a Number for
// sliders, as Action reads them) into one field of the settings through the store (sink). The kind -> field pairs
// come from the rows that hand each kind out (the field the row shows is the one it changes).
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
        switch (kind) {
            case 0: field = "cameraMainRing"; break;
            case 1: field = "cameraLowerRing"; break;
            case 2: field = "cameraNotifications"; break;
            case 3: field = "cameraBreathing"; break;
            case 4: field = "visualFocus"; break;
            case 5: field = "visualFocusHideCount"; break;
            case 6: field = "cameraSecondRing"; break;
            case 7: field = "cameraDebugRings"; break;
            case 8: field = "trioBatteryScale"; break;
            case 9: field = "trioBatteryWeight"; break;
            case 10: field = "cameraMainX"; break;
            case 11: field = "cameraMainY"; break;
            case 12: field = "cameraMainRadius"; break;
            case 13: field = "cameraMainStroke"; break;
            case 14: field = "statusScale"; break;
            case 15: field = "trioStroke"; break;
            case 16: field = "showTrio"; break;
            case 17: field = "offsetY"; break;
            case 18: field = "scale"; break;
            case 19: field = "iconScale"; break;
            case 20: field = "cameraChargeArrival"; break;
            case 21: field = "systemCorners"; break;
            case 22: field = "landscapeCorners"; break;
            case 23: field = "symmetricCorners"; break;
            case 24: field = "trioBatteryNumber"; break;
            case 25: field = "trioWifiScale"; break;
            case 26: field = "trioWifiStroke"; break;
            case 27: field = "trioNetworkScale"; break;
            case 28: field = "trioNetworkWeight"; break;
            case 29: field = "cameraLowerX"; break;
            default: throw new IllegalStateException("StateEventSender kind " + kind + " is not in the first commit");
        }
        sink.updateSettings(settings -> with((Controls) settings, field, argument));
        return Unit.INSTANCE;
    }

    /** A copy of settings with field set to value (Boolean for a switch, Number for an int slider); ControllerCallback uses it too. */
    static Controls with(Controls c, String field, Object value) {
        return new Controls(c.enabled, c.hideStatus, c.haptics, c.animations, c.showClock,
                field.equals("showTrio") ? ((Boolean) value).booleanValue() : c.showTrio,
                field.equals("offsetY") ? ((Number) value).intValue() : c.offsetY,
                field.equals("scale") ? ((Number) value).intValue() : c.scale,
                field.equals("iconScale") ? ((Number) value).intValue() : c.iconScale,
                field.equals("statusScale") ? ((Number) value).intValue() : c.statusScale, c.animationMs, c.revision,
                c.order, field.equals("systemCorners") ? ((Boolean) value).booleanValue() : c.systemCorners,
                c.positions, c.statusBarHeight, c.framedScreenshots, c.fullscreenApps, c.fullscreenScales,
                c.eventIsland, c.innerRecentsCompat,
                field.equals("symmetricCorners") ? ((Boolean) value).booleanValue() : c.symmetricCorners,
                c.backLongPress, c.homeLongPress, c.recentsLongPress, c.backLongPressApp, c.homeLongPressApp,
                c.recentsLongPressApp,
                field.equals("cameraSecondRing") ? ((Boolean) value).booleanValue() : c.cameraSecondRing,
                field.equals("cameraMainX") ? ((Number) value).intValue() : c.cameraMainX,
                field.equals("cameraMainY") ? ((Number) value).intValue() : c.cameraMainY,
                field.equals("cameraLowerX") ? ((Number) value).intValue() : c.cameraLowerX, c.cameraLowerY,
                field.equals("cameraMainRadius") ? ((Number) value).intValue() : c.cameraMainRadius,
                c.cameraLowerRadius,
                field.equals("cameraDebugRings") ? ((Boolean) value).booleanValue() : c.cameraDebugRings,
                field.equals("cameraMainStroke") ? ((Number) value).intValue() : c.cameraMainStroke,
                c.cameraLowerStroke,
                field.equals("cameraMainRing") ? ((Boolean) value).booleanValue() : c.cameraMainRing,
                field.equals("cameraLowerRing") ? ((Boolean) value).booleanValue() : c.cameraLowerRing,
                field.equals("cameraNotifications") ? ((Boolean) value).booleanValue() : c.cameraNotifications,
                field.equals("cameraBreathing") ? ((Boolean) value).booleanValue() : c.cameraBreathing, c.islandLock,
                c.landscapeCompat, c.background, c.recentsCrop, c.cameraTimerColor, c.cameraProgressColor,
                c.cameraChargeColor, c.cameraTimerBreathColor, c.cameraNotificationColor,
                field.equals("trioStroke") ? ((Number) value).intValue() : c.trioStroke,
                field.equals("trioWifiScale") ? ((Number) value).intValue() : c.trioWifiScale,
                field.equals("trioWifiStroke") ? ((Number) value).intValue() : c.trioWifiStroke,
                field.equals("trioNetworkScale") ? ((Number) value).intValue() : c.trioNetworkScale,
                field.equals("trioNetworkWeight") ? ((Number) value).intValue() : c.trioNetworkWeight,
                field.equals("trioBatteryNumber") ? ((Boolean) value).booleanValue() : c.trioBatteryNumber,
                field.equals("trioBatteryScale") ? ((Number) value).intValue() : c.trioBatteryScale,
                field.equals("trioBatteryWeight") ? ((Number) value).intValue() : c.trioBatteryWeight,
                c.hideCoverCamera, c.hideFullscreenButtons, c.unrestrictCoverApps, c.recentsStyle,
                c.recentsCardLongPress, c.cameraChargeTarget, c.cameraChargeTargetPercent,
                field.equals("visualFocus") ? ((Boolean) value).booleanValue() : c.visualFocus,
                field.equals("visualFocusHideCount") ? ((Boolean) value).booleanValue() : c.visualFocusHideCount,
                field.equals("cameraChargeArrival") ? ((Boolean) value).booleanValue() : c.cameraChargeArrival,
                c.trueFullscreenApps, c.notificationFullscreen, c.hideCoverBottomGuard, c.coverInputMethod,
                c.coverInputMethodUser, c.desktopColumns, c.showDesktopSearch, c.trioTap, c.clockTap,
                c.desktopDoubleTapLock, c.clockTop, c.clockBottom, c.hideOuterApps, c.followSystemScales,
                c.rustGalleryLayout, c.fixControlCenterRotation, c.coverNotificationLongPress,
                c.coverBiometricPrompt, c.desktopHideLabels,
                field.equals("landscapeCorners") ? ((Boolean) value).booleanValue() : c.landscapeCorners,
                c.coverImeFitServices,
                field.equals("coverImeWideScale") ? ((Number) value).intValue() : c.coverImeWideScale,
                field.equals("coverImeSideScale") ? ((Number) value).intValue() : c.coverImeSideScale);
    }
}
