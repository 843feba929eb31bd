package unnamed;

/** String helpers under the name some files call them by. */
public final class Texts {
    private Texts() {
    }

    /** prefix + value + suffix (Kotlin's string template). */
    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
