// Compose UI text's SpanStyle under its short name, with the font members ComposeLambda5 kind 11 reads: f the font
// family, c the weight, d the style, e the synthesis (each may be null).
package unnamed;

public final class g52 {
    public d40 f;
    public FontWeight c;
    public oi0 d;
    public pi0 e;
}
