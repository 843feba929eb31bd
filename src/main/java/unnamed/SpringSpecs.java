/*
 * Creates two shared InsetsFactory instances at class load, one with argument 0 and one with
 * argument 1.
 */
package unnamed;

public final class SpringSpecs {
    public static final InsetsFactory start;
    public static final InsetsFactory end;

    static {
        InsetsFactory insetsFactory = new InsetsFactory(0);
        start = insetsFactory;
        InsetsFactory insetsFactory2 = new InsetsFactory(1);
        end = insetsFactory2;
    }
}
