package unnamed;

/**
 * The platform test DefaultConfigHolder runs before it makes its cache. The test itself is not in the
 * first commit; answering false (a guess) leaves DEFAULT.cache null, the case DefaultConfigHolder says
 * its users must accept anyway.
 */
public final class PlatformCheck {
    private PlatformCheck() {
    }

    public static boolean isSupported() {
        return false;
    }
}
