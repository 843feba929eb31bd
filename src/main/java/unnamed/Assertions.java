package unnamed;

/** Small string and hash helpers that Kotlin's generated code calls, merged under one name. */
public final class Assertions {
    private Assertions() {
    }

    /** Appends the int and the closing char, then returns the text. */
    public static String appendAndClose(StringBuilder builder, int value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
