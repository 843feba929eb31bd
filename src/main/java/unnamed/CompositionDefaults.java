/*
 * Holds one shared constant, built once from dm.q and a pv1 of 0.
 */
package unnamed;

public abstract class CompositionDefaults {
    public static final vr DefaultValue =
            dm.q(
                    new pv1(0));
}
