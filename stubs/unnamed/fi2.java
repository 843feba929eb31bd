// Compose animation's converters under the short name the code uses: f the Offset converter.
package unnamed;

public final class fi2 {
    private fi2() {
    }

    public static final Object f = OffsetAnimationDefaults.converter;
}
