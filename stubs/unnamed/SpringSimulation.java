// Stands in for Compose animation-core's SpringSimulation, doing its real work: a damped spring pulling a value
// towards finalPosition, with natural frequency sqrt(stiffness) and a damping ratio (over-, critically or
// under-damped motion).
package unnamed;

public final class SpringSimulation {
    public float finalPosition;
    public double naturalFrequency;
    public float dampingRatio;

    /**
     * The spring's position and velocity timeElapsedMillis after it was at lastDisplacement with lastVelocity,
     * packed as two floats: the position in the high 32 bits, the velocity in the low 32 bits.
     */
    public long updateValues(float lastDisplacement, float lastVelocity, long timeElapsedMillis) {
        double displacement0 = lastDisplacement - finalPosition;
        double t = timeElapsedMillis / 1000.0;
        double zeta = dampingRatio;
        double omega = naturalFrequency;
        double r = -zeta * omega;
        double displacement;
        double velocity;
        if (zeta > 1.0) {
            double s = omega * Math.sqrt(zeta * zeta - 1.0);
            double gammaPlus = r + s;
            double gammaMinus = r - s;
            double coeffB = (gammaMinus * displacement0 - lastVelocity) / (gammaMinus - gammaPlus);
            double coeffA = displacement0 - coeffB;
            displacement = coeffA * Math.exp(gammaMinus * t) + coeffB * Math.exp(gammaPlus * t);
            velocity = coeffA * gammaMinus * Math.exp(gammaMinus * t) + coeffB * gammaPlus * Math.exp(gammaPlus * t);
        } else if (zeta == 1.0) {
            double coeffA = displacement0;
            double coeffB = lastVelocity + omega * displacement0;
            double decay = Math.exp(-omega * t);
            displacement = (coeffA + coeffB * t) * decay;
            velocity = (coeffA + coeffB * t) * decay * -omega + coeffB * decay;
        } else {
            double dampedFrequency = omega * Math.sqrt(1.0 - zeta * zeta);
            double cosCoeff = displacement0;
            double sinCoeff = (-r * displacement0 + lastVelocity) / dampedFrequency;
            double angle = dampedFrequency * t;
            double decay = Math.exp(r * t);
            displacement = decay * (cosCoeff * Math.cos(angle) + sinCoeff * Math.sin(angle));
            velocity = displacement * r + decay * (-dampedFrequency * cosCoeff * Math.sin(angle) + dampedFrequency * sinCoeff * Math.cos(angle));
        }
        float position = (float) (displacement + finalPosition);
        return ((long) Float.floatToRawIntBits(position) << 32) | (Float.floatToRawIntBits((float) velocity) & 0xFFFFFFFFL);
    }
}
