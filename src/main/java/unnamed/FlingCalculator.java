package unnamed;

/**
 * Compose foundation's FlingCalculator (the spline-based decay of Android's scroller): how far and
 * how long a fling with a given start velocity runs.
 */
public final class FlingCalculator implements FloatDecaySpec {
    private static final float INFLEXION = 0.35f;
    private static final float GRAVITY_EARTH = 9.80665f;
    private static final float INCHES_PER_METER = 39.37f;

    public final float friction;
    /** The physical deceleration coefficient for the screen density (magicPhysicalCoefficient). */
    public final float coefficient;

    public FlingCalculator(float friction, float density) {
        this.friction = friction;
        this.coefficient = GRAVITY_EARTH * INCHES_PER_METER * density * 160.0f * 0.84f;
    }

    /** ln(inflexion * |velocity| / (friction * coefficient)). */
    public double splineDeceleration(float velocity) {
        return Math.log(INFLEXION * Math.abs(velocity) / (double) (friction * coefficient));
    }

    public FlingInfo flingInfo(float velocity) {
        double deceleration = splineDeceleration(velocity);
        double rateMinusOne = FlingConstants.decelerationRate - 1.0;
        FlingInfo info = new FlingInfo();
        info.initialVelocity = velocity;
        info.distance = (float) (friction * coefficient * Math.exp(FlingConstants.decelerationRate / rateMinusOne * deceleration));
        info.duration = (long) (1000.0 * Math.exp(deceleration / rateMinusOne));
        return info;
    }
}
