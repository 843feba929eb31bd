// Stands in for Compose UI text's AnnotatedString.Builder.MutableRange: a range being built, whose end
// may still be open (Integer.MIN_VALUE).
package unnamed;

public final class MutableSpan {
    public final int start;
    public int end;
    public final Object item;
    public final String tag;

    public MutableSpan(int start, int end, Object item, String tag) {
        this.start = start;
        this.end = end;
        this.item = item;
        this.tag = tag;
    }
}
