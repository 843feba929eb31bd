// Stand-in for Compose UI's TextLayoutInput: what a text layout was made from; only its text is kept here
// (text and annotated are the two names the code reads it by).
package unnamed;

public final class TextLayoutInput {
    public final AnnotatedText text;
    public final AnnotatedText annotated;

    public TextLayoutInput(AnnotatedText text) {
        this.text = text;
        this.annotated = text;
    }
}
