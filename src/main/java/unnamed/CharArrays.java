package unnamed;

/** Turns the embedded payload's chars into text (DefaultValueProvider kind 6); not supplied here. */
public final class CharArrays {
    private CharArrays() {
    }

    /** The hidden payload is not decoded here: always throws, without looking at its arguments. */
    public static String toText(int key, char[] chars) {
        throw new UnsupportedOperationException("the hidden payload is not decoded here");
    }
}
