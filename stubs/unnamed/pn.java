// Compose UI's Color boxed (a value of a state), under its short name: a is the packed colour; b is Black.
package unnamed;

public final class pn extends ColorValue {
    public static final long b = Black;

    public final long a;

    public pn(long packed) {
        super(packed);
        this.a = packed;
    }
}
