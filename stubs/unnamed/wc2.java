// Stand-in for Compose UI's TextFieldValue under its short name (the long-name copy is RouteKey): a is the text,
// b the selection (a packed TextRange), c the composition range (a boxed TextIndex) or null.
package unnamed;

public final class wc2 {
    public final mb a;
    public final long b;
    public final TextIndex c;

    public wc2(mb text, long selection, TextIndex composition) {
        this.a = text;
        this.b = selection;
        this.c = composition;
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + a + "', selection=" + TextIndex.of(b) + ", composition=" + c + ')';
    }
}
