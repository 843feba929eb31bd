// Stands in for miuix's TextStyle as the root restart dialog reads it from the typography (its body style).
// Nothing lays text out here; the style only stands for itself.
package unnamed;

public final class TextStyleSpec {
    public static final TextStyleSpec DEFAULT = new TextStyleSpec();
}
