// Stand-in for an animation library's spring easing: the step response of an under-damped spring,
// x(t) = 1 - e^(decayRate t) (cos(w t) - decayRatio sin(w t)) with w = dampedFrequency, for t from 0
// to 1 (decayRatio = decayRate / w). SpringConstants fills in the fields.
package unnamed;

public final class SpringParams implements Easing {
    public float dampedFrequency;
    public float decayRate;
    public float decayRatio;

    @Override
    public final float transform(float fraction) {
        double t = fraction;
        double wt = dampedFrequency * t;
        double envelope = Math.exp(decayRate * t);
        return (float) (1.0 - envelope * (Math.cos(wt) - decayRatio * Math.sin(wt)));
    }
}
