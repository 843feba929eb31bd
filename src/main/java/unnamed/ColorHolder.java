/*
 * Holder exposing one publicly assignable mutable state field for a color.
 */
package unnamed;

public final class ColorHolder implements Holder {
    public MutableState color;
}
