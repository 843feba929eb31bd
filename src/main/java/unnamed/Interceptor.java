package unnamed;

public interface Interceptor {
    /**
     * Evaluated once when the interface initializes, and always true.
     */
    boolean INITIALIZED = initialize();

    // Reading the field makes InterceptorLoader initialize together with this interface.
    static boolean initialize() {
        int value = InterceptorLoader.marker;
        return true;
    }

    default FontWeight intercept(FontWeight fontWeight) {
        return fontWeight;
    }
}
