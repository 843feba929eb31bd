package unnamed;

/**
 * A graphics-layer property scope under the short member names of the shortened build, as FloatAnimationState
 * implements it (it ignores every property and keeps only its own values). C takes the layer's shape, a0 the clip
 * flag, R/x0 int properties, L/h0/l0 packed values (colours, origin), the float ones scale, alpha and the like; the
 * mapping of each short name to a property is not known from the code.
 */
public interface PropertyScope {
    void B();

    void C(ContentFactory2 shape);

    void H0(float value);

    void I();

    void J(float value);

    float getOffset();

    void L(long value);

    void O();

    void setVelocity(float value);

    void R(int value);

    long getTimeNanos();

    void a0(boolean value);

    float getStartValue();

    void g();

    void g0();

    void h0(long value);

    void j0(float value);

    void l0(long value);

    void setOffset(float value);

    void o(float value);

    float getVelocity();

    float getEndValue();

    void v(float value);

    void x0(int value);
}
