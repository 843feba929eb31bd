// Stands in for Compose UI's TypefaceRequest as the platform typeface loading reads it (SwitchContinuation case 21):
// the family (null = default), the weight and the style (0 normal, 1 italic).
package unnamed;

public final class TypefaceQuery {
    public BuiltInFontFamily family;
    public FontWeightSpec weight = FontWeightSpec.NORMAL;
    public int style;
}
