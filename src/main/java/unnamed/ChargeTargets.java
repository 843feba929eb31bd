package unnamed;

/** The camera ring's charge target. */
public final class ChargeTargets {
    private ChargeTargets() {
    }

    /** The target percent is kept within 50 to 100, the range its slider offers. */
    public static int clampPercent(int percent) {
        return Math.max(50, Math.min(100, percent));
    }
}
