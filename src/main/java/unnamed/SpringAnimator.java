package unnamed;

/**
 * A damped spring for the glass deformation, stepped by uptime stamps. response is the period in
 * seconds, damping the damping ratio, and overshoot how far a newly set target is first passed
 * (a fraction of the jump). value chases target; phase is the time in seconds since the target
 * last changed.
 */
public final class SpringAnimator {
    public final double response;
    public final double damping;
    public final double overshoot;
    public float value;
    public float velocity;
    public float target;
    public double phase;
    public long lastTime;

    public SpringAnimator(double response, double damping, double overshoot) {
        this.response = response;
        this.damping = damping;
        this.overshoot = overshoot;
    }

    /** Sets a new target; a rising target is pushed past by overshoot of the jump. */
    public void retarget(float target, float durationScale, long now) {
        if (this.target != target) {
            float jump = target - value;
            if (jump > 0) {
                velocity += (float) (jump * overshoot * 2.0 * Math.PI / (response * durationScale));
            }
            this.target = target;
            phase = 0.0;
        }
        lastTime = now;
    }

    /**
     * Advances to now; durationScale stretches time like the system animator scale. Returns true
     * while the spring still moves.
     */
    public boolean advance(float durationScale, long now) {
        double dt = Math.min(0.064, Math.max(0L, now - lastTime) / (1000.0 * durationScale));
        lastTime = now;
        double omega = 2.0 * Math.PI / response;
        double stiffness = omega * omega;
        double friction = 2.0 * damping * omega;
        // Semi-implicit Euler in 4 ms steps keeps the stiff spring stable.
        int steps = Math.max(1, (int) Math.ceil(dt / 0.004));
        double h = dt / steps;
        double x = value;
        double v = velocity;
        for (int i = 0; i < steps; i++) {
            v += (-(x - target) * stiffness - v * friction) * h;
            x += v * h;
        }
        phase += dt;
        if (Math.abs(x - target) < 0.001 && Math.abs(v) < 0.01) {
            value = target;
            velocity = 0f;
            return false;
        }
        value = (float) x;
        velocity = (float) v;
        return true;
    }
}
