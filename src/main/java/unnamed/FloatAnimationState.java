/*
 * Holds the float state of one animation in public fields and exposes it through PropertyScope.
 * offset and velocity can be both read and set. timeNanos, startValue and endValue have only
 * getters. The remaining interface methods do nothing, apart from a null check in C.
 */
package unnamed;

public final class FloatAnimationState implements PropertyScope {
    /**
     * No method here writes this field, startValue or endValue, so callers assign these public
     * fields directly before reading them through the getters.
     */
    public long timeNanos;
    public float startValue;
    public float endValue;
    public float velocity;
    public float offset;

    @Override
    public final void B() {
    }

    @Override
    public final void C(ContentFactory2 contentFactory2) {
        // getClass() only forces a NullPointerException on a null argument; the factory is
        // otherwise unused.
        contentFactory2.getClass();
    }

    @Override
    public final void H0(float f) {
    }

    @Override
    public final void I() {
    }

    @Override
    public final void J(float f) {
    }

    @Override
    public final float getOffset() {
        return this.offset;
    }

    @Override
    public final void L(long j) {
    }

    @Override
    public final void O() {
    }

    @Override
    public final void setVelocity(float f) {
        this.velocity = f;
    }

    @Override
    public final void R(int i) {
    }

    @Override
    public final long getTimeNanos() {
        return this.timeNanos;
    }

    @Override
    public final void a0(boolean z) {
    }

    @Override
    public final float getStartValue() {
        return this.startValue;
    }

    @Override
    public final void g() {
    }

    @Override
    public final void g0() {
    }

    @Override
    public final void h0(long j) {
    }

    @Override
    public final void j0(float f) {
    }

    @Override
    public final void l0(long j) {
    }

    @Override
    public final void setOffset(float f) {
        this.offset = f;
    }

    @Override
    public final void o(float f) {
    }

    @Override
    public final float getVelocity() {
        return this.velocity;
    }

    @Override
    public final float getEndValue() {
        return this.endValue;
    }

    @Override
    public final void v(float f) {
    }

    @Override
    public final void x0(int i) {
    }
}
