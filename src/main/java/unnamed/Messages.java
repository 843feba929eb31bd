package unnamed;

/** Message building the code calls by name: the text followed by the value. */
public final class Messages {
    private Messages() {
    }

    public static String withValue(String message, int value) {
        return message + value;
    }
}
