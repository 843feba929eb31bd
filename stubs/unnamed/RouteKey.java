// Stand-in for Compose's TextFieldValue, doing its real work: a text field's text, its selection and its composing
// range (packed TextRanges: start in the high 32 bits, end in the low 32). The code reads the text as route, content,
// text, annotated and target. The selection is clamped into the text as Compose does.
package unnamed;

public final class RouteKey {
    public final AnnotatedText route;
    public final AnnotatedText content;
    public final AnnotatedText text;
    public final AnnotatedText annotated;
    public final AnnotatedText target;
    public final long selection;
    /** The composing range (a boxed TextRange), or null when nothing is being composed. */
    public final Object composition;

    public RouteKey(AnnotatedText text, long selection, Object composition) {
        this.route = text;
        this.content = text;
        this.text = text;
        this.annotated = text;
        this.target = text;
        this.selection = coerceIn(selection, text.length());
        this.composition = composition;
    }

    /** TextFieldValue(text, selection) with no composition; mask names the defaulted arguments. */
    public RouteKey(String text, long selection, int mask) {
        this(new AnnotatedText(text), (mask & 2) != 0 ? 0L : selection, null);
    }

    /**
     * A copy with the given text (null: this one's) and selection; bit 2 of mask keeps the selection, bit 4 keeps
     * the composition, which is dropped otherwise.
     */
    public static RouteKey copy(RouteKey value, AnnotatedText text, long selection, int mask) {
        AnnotatedText newText = text != null ? text : value.route;
        long newSelection = (mask & 2) != 0 ? value.selection : selection;
        Object newComposition = (mask & 4) != 0 ? value.composition : null;
        return new RouteKey(newText, newSelection, newComposition);
    }

    private static long coerceIn(long range, int length) {
        int start = (int) (range >> 32);
        int end = (int) range;
        int newStart = Math.max(0, Math.min(start, length));
        int newEnd = Math.max(0, Math.min(end, length));
        return ((long) newStart << 32) | (newEnd & 0xFFFFFFFFL);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteKey)) {
            return false;
        }
        RouteKey that = (RouteKey) other;
        return selection == that.selection && java.util.Objects.equals(composition, that.composition)
                && route.equals(that.route);
    }

    @Override
    public int hashCode() {
        return (route.hashCode() * 31 + Long.hashCode(selection)) * 31 + java.util.Objects.hashCode(composition);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + route + "', selection=TextRange(" + (int) (selection >> 32) + ", "
                + (int) selection + "), composition=" + composition + ")";
    }
}
