// Compose UI text's FontStyle boxed, under its short name: a is the value (0 Normal, 1 Italic); oi0.a(value) boxes one.
package unnamed;

public final class oi0 {
    public final int a;

    private oi0(int value) {
        this.a = value;
    }

    public static oi0 a(int value) {
        return new oi0(value);
    }
}
