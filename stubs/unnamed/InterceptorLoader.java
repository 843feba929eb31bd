// Stand-in for the companion object of Compose's PlatformResolveInterceptor (Interceptor); reading
// marker initializes it together with the interface.
package unnamed;

public final class InterceptorLoader {
    public static int marker;

    private InterceptorLoader() {}
}
