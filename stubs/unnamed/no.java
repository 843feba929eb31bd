// The theme's LocalColors under the short name the code uses: a; its default is an mo.
package unnamed;

public final class no {
    private no() {
    }

    public static final CompositionLocal a = new CompositionLocal(mo::new);
}
