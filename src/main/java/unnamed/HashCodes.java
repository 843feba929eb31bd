package unnamed;

/** The Kotlin compiler's data-class helpers under another name: the same class as {@link Helpers}. */
public class HashCodes extends Helpers {
    protected HashCodes() {
    }

    /** (hash + the long's hash) * multiplier. */
    public static int mixValue(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
