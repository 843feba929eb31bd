// Compose UI graphics' Color companion under another name (ActionLambda's draw branches): the same class
// as ColorValue; alphaOf reads a packed colour's alpha.
package unnamed;

public class Offsets extends ColorValue {
    public Offsets(long packed) {
        super(packed);
    }

    /** Color.alpha of a packed colour. */
    public static float alphaOf(long color) {
        return alpha(color);
    }
}
