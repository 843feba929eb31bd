// Stands in for Compose UI's VisualTransformation: filter maps the field's text to what is shown, with the offset
// mapping between the two.
package unnamed;

public interface TextTransformation {
    TransformedContent filter(AnnotatedText text);
}
