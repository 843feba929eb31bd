// Stand-in for the shortened build's merged singleton class: several Kotlin objects in one class, told apart by kind.
package unnamed;

public final class ColorDefaults {
    public final int kind;

    public ColorDefaults(int kind) {
        this.kind = kind;
    }

    /** Kotlin's UNINITIALIZED_VALUE: a lazy value not computed yet. */
    public static final ColorDefaults EMPTY = new ColorDefaults(-2);
}
