// Stand-in for Compose foundation's TextDelegate as a text field's state holds it: only the text it lays out.
package unnamed;

public class OwnerHandle {
    /** The text the delegate lays out (TextDelegate.text). */
    public AnnotatedText state;

    public OwnerHandle(AnnotatedText state) {
        this.state = state;
    }
}
