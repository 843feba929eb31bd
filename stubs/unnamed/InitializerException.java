// Stand-in for AndroidX Startup's StartupException: a failure while discovering or making a startup component.
package unnamed;

public final class InitializerException extends RuntimeException {
    public InitializerException(Throwable cause) {
        super(cause);
    }
}
