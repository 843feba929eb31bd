package unnamed;

/** The Kotlin compiler's data-class helpers under another name: the same class as {@link Helpers}. */
public class CalcUtils extends Helpers {
    protected CalcUtils() {
    }

    /** An inlined lerp(start, stop, fraction) = (stop - start) * fraction + start, with its operands in the order the
     * code passes them: stop, start, fraction, start. */
    public static float lerpStep(float stop, float start, float fraction, float base) {
        return (stop - start) * fraction + base;
    }
}
