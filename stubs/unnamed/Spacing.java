// A dp constant the info card's icon body (ComposeLambdaWide) reads and does not use (an inlined read of a library
// constant). Guess: Material's default icon size, 24 dp; nothing here depends on the value.
package unnamed;

public final class Spacing {
    private Spacing() {
    }

    public static final float value = 24.0f;
}
