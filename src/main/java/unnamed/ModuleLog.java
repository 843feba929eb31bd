package unnamed;

/** The module's log lines under the name MiniWindowHooks uses: each goes to Log2. */
public final class ModuleLog {
    private ModuleLog() {
    }

    public static void info(String message) {
        Log2.info(message);
    }

    public static void error(String message, Throwable error) {
        Log2.error(message, error);
    }
}
