package unnamed;

/** Holder of the embedded payload DefaultValueProvider kind 6 reads. */
public final class EncodedPayload {
    private EncodedPayload() {
    }

    /** The embedded payload is not in the first commit: left empty here. */
    public static final char[] CHARS = new char[0];
}
