package unnamed;

/**
 * A merged one-argument lambda: each kind reads one setting of a Controls (the readers of the
 * status-icon preset keys, see StatusIconDefaults), boxed. Kind 29 is a semantics block whose body
 * is not in the sources; it sets nothing.
 */
public final class ValueProvider implements BodyLambda {
    public final int kind;

    public ValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        if (kind == 29) {
            return kotlin.Unit.INSTANCE;
        }
        Controls c = (Controls) argument;
        switch (kind) {
            case 3: return c.cameraTimerColor;
            case 4: return c.showClock;
            case 5: return c.cameraProgressColor;
            case 6: return c.systemCorners;
            case 7: return c.symmetricCorners;
            case 8: return c.landscapeCorners;
            case 9: return c.cameraChargeColor;
            case 10: return c.cameraTimerBreathColor;
            case 11: return c.cameraNotificationColor;
            case 12: return c.cameraMainStroke;
            case 13: return c.cameraLowerStroke;
            case 14: return c.trioWifiStroke;
            case 15: return c.statusScale;
            case 16: return c.trioStroke;
            case 17: return c.trioWifiScale;
            case 18: return c.trioNetworkScale;
            case 19: return c.trioNetworkWeight;
            case 20: return c.trioBatteryScale;
            case 21: return c.trioBatteryWeight;
            case 22: return c.scale;
            case 23: return c.iconScale;
            case 24: return c.showTrio;
            case 25: return c.trioBatteryNumber;
            default: throw new IllegalStateException("ValueProvider kind " + kind);
        }
    }
}
