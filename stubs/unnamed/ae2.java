// The theme's LocalTypography under the short name the code uses: a; its default is a zd2.
package unnamed;

public final class ae2 {
    private ae2() {
    }

    public static final CompositionLocal a = new CompositionLocal(zd2::new);
}
