// Compose UI graphics' Path() factory under the short name the code uses.
package unnamed;

public final class a7 {
    private a7() {
    }

    /** Path(): a new, empty path. */
    public static y6 a() {
        return new y6(new android.graphics.Path());
    }
}
