// Stands in for Compose UI's TransformedText: the shown text and the offset mapping to and from the original.
package unnamed;

public final class TransformedContent {
    public final AnnotatedText text;
    public final OffsetMapper offsetMapping;

    public TransformedContent(AnnotatedText text, OffsetMapper offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
