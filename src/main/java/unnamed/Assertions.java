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

    /** One step of a data class's hashCode: adds the boolean's hash, then multiplies. */
    public static int hashBooleanInto(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** One step of a data class's hashCode: adds the string's hash, then multiplies. */
    public static int hashStringInto(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The hash of an int field. */
    public static int stateHash(int value) {
        return Integer.hashCode(value);
    }

    /** Same as appendAndClose (the name some files use). */
    public static String appendClosing(StringBuilder builder, int value, char close) {
        return appendAndClose(builder, value, close);
    }

    /** Same as hashStringInto (the name some files use). */
    public static int hashString(int hash, int multiplier, String value) {
        return hashStringInto(hash, multiplier, value);
    }
}
