/*
 * Estimates one axis's velocity from a 20-slot ring buffer of timestamped positions. addSample
 * advances index before writing, so index always marks the newest sample. computeVelocity walks
 * back from that sample and fills the reused positions and ages arrays with a recent, unbroken
 * run. It then either fits a polynomial or accumulates an impulse-style energy sum, scales the
 * result by 1000 and clamps it to the caller's maximum.
 */
package unnamed;

public final class AxisVelocityTracker {
    public final boolean differential;
    public final VelocityStrategy strategy;
    public final int minPoints;
    /**
     * Slot of the newest sample; it starts at 0, so the first sample lands in slot 1.
     */
    public int index;
    public final VelocitySample[] samples;
    public final float[] positions;
    public final float[] ages;
    /**
     * Fit output; computeVelocity reads element 1 as the velocity.
     */
    public final float[] coefficients;

    public AxisVelocityTracker(boolean differential, VelocityStrategy strategy) {
        this.differential = differential;
        this.strategy = strategy;
        // Lsq2 is rejected for differential axes: the constructor logs an error and throws.
        if (differential) {
            VelocityStrategy velocityStrategy = VelocityStrategy.Lsq2;
            if (strategy.equals(velocityStrategy)) {
                Logger2.error("Lsq2 not (yet) supported for differential axes");
                throw null;
            }
        }
        // Ordinal 0 needs three points (polynomial fit) and ordinal 1 needs two (impulse sum); any
        // other ordinal is unreachable.
        int ordinal = strategy.ordinal();
        if (ordinal == 0) {
            this.minPoints = 3;
        } else {
            if (ordinal != 1) {
                Logger2.unreachable();
                throw null;
            }
            this.minPoints = 2;
        }
        this.samples = new VelocitySample[20];
        this.positions = new float[20];
        this.ages = new float[20];
        this.coefficients = new float[3];
    }

    public AxisVelocityTracker() {
        this(false, VelocityStrategy.Lsq2);
    }

    public AxisVelocityTracker(int unused) {
        this(true, VelocityStrategy.Impulse);
    }

    public final void addSample(float position, long timestamp) {
        // Once all 20 slots are filled, the oldest sample object is reused and overwritten in
        // place.
        this.index = (this.index + 1) % 20;
        VelocitySample sample = this.samples[this.index];
        if (sample == null) {
            sample = new VelocitySample();
            sample.timestamp = timestamp;
            sample.position = position;
            this.samples[this.index] = sample;
        } else {
            sample.timestamp = timestamp;
            sample.position = position;
        }
    }

    public final float computeVelocity(float maximumVelocity) {
        if (!(maximumVelocity > 0.0F)) {
            Assertions.require("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }

        int index = this.index;
        VelocitySample[] samples = this.samples;
        VelocitySample newestSample = samples[index];
        float result;
        if (newestSample != null) {
            int n = 0;
            VelocitySample previousSample = newestSample;
            // Walk backwards through the ring buffer, starting at the newest sample
            do {
                VelocitySample sample = samples[index];
                if (sample == null) {
                    break;
                }
                float age = newestSample.timestamp - sample.timestamp;
                float delta = Math.abs(sample.timestamp - previousSample.timestamp);
                // For Lsq2 or differential axes, delta is the gap between neighbouring samples;
                // otherwise it stays measured from the newest sample. Example under Lsq2:
                // timestamps 100, 90, 45 give the third sample an age of 55 but a delta of 45,
                // which exceeds 40 and stops the walk at n = 2.
                previousSample = this.strategy != VelocityStrategy.Lsq2 && !this.differential ? newestSample : sample;
                if (age > 100.0F || delta > 40.0F) {
                    break;
                }
                this.positions[n] = sample.position;
                // Ages are stored as non-positive values: 0 for the newest sample and more
                // negative for older ones.
                this.ages[n] = -age;
                index = (index == 0 ? 20 : index) - 1;
            } while (++n < 20);

            if (n >= this.minPoints) {
                float velocity;
                switch (this.strategy.ordinal()) {
                    case 0:
                        velocity = 0.0F;
                        try {
                            // If the fit throws IllegalArgumentException, velocity stays 0.
                            SharedHelpers.solvePolynomial(this.ages, this.positions, n, this.coefficients);
                            velocity = this.coefficients[1];
                        } catch (IllegalArgumentException ignored) {
                        }
                        break;
                    case 1: {
                        // Walks from the oldest kept sample toward the newest. Each step's
                        // velocity v adds |v| times (v minus the velocity the sum already implies,
                        // sign(E)*sqrt(2|E|)), and the first step's contribution is halved.
                        int last = n - 1;
                        float currentAge = this.ages[last];
                        float regression = 0.0F;
                        for (int i = last; i > 0; i--) {
                            int previous = i - 1;
                            float previousAge = this.ages[previous];
                            if (currentAge != previousAge) {
                                // Both the position difference and the age difference are taken
                                // older minus newer, so rising positions give a positive v; a
                                // differential axis uses the newer sample's position alone as the
                                // change.
                                float v = (this.differential
                                        ? -this.positions[previous]
                                        : this.positions[i] - this.positions[previous]) / (currentAge - previousAge);
                                float estimate = v - Math.signum(regression) * (float) Math.sqrt(Math.abs(regression) * 2.0F);
                                regression += Math.abs(v) * estimate;
                                if (i == last) {
                                    regression *= 0.5F;
                                }
                            }
                            currentAge = previousAge;
                        }
                        // The energy sum is turned back into a velocity with the same formula used
                        // for estimate.
                        velocity = Math.signum(regression) * (float) Math.sqrt(Math.abs(regression) * 2.0F);
                        break;
                    }
                    default:
                        Logger2.unreachable();
                        return 0.0F;
                }
                // Converts units per timestamp tick into units per 1000 ticks.
                result = velocity * 1000.0F;
            } else {
                result = 0.0F;
            }
        } else {
            result = 0.0F;
        }

        // Zero and NaN both give 0; otherwise the result is clamped to ±maximumVelocity, e.g. 2500
        // with a maximum of 2000 returns 2000 and -2500 returns -2000.
        if (result == 0.0F || Float.isNaN(result)) {
            return 0.0F;
        }
        if (result > 0.0F) {
            return result > maximumVelocity ? maximumVelocity : result;
        }
        float minimum = -maximumVelocity;
        return result < minimum ? minimum : result;
    }
}
