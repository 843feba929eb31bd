// Stands in for miuix's LocalColors: the composition local holding the colour scheme (Scheme), a light one by default.
package unnamed;

public final class SchemeLocal {
    public static final CompositionLocal local = new CompositionLocal(Scheme::new);

    private SchemeLocal() {
    }
}
