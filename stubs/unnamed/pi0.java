// Compose UI text's FontSynthesis boxed, under its short name: a is the value (65535 All); pi0.a(value) boxes one.
package unnamed;

public final class pi0 {
    public final int a;

    private pi0(int value) {
        this.a = value;
    }

    public static pi0 a(int value) {
        return new pi0(value);
    }
}
