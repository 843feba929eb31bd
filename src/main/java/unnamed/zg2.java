package unnamed;

/**
 * Kotlin's {@code Triple} under the short name the code uses; d, e and f are first, second and
 * third.
 */
public final class zg2<A, B, C> {
    public A d;
    public B e;
    public C f;
}
