/*
 * Holds one shared IntValue wrapping 0, so callers can reuse it instead of allocating.
 */
package unnamed;

public abstract class Constants {
    public static final IntValue ZERO = new IntValue(0);
}
