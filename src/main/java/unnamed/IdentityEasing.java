/*
 * Easing that returns its input unchanged, mapping progress linearly.
 */
package unnamed;

public final class IdentityEasing implements kw1 {
    @Override
    public final float a(float value) {
        return value;
    }
}
