package unnamed;

/** The Kotlin compiler's data-class helpers under another name: the same class as {@link Helpers}. */
public class Formatting extends Helpers {
    protected Formatting() {
    }
}
