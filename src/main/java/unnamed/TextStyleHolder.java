/*
 * Mutable box for a single StyleValue that callers read and replace.
 */
package unnamed;

public final class TextStyleHolder {

    public StyleValue value;
}
