/*
 * Provides one shared TraceTracker built with 0, and a factory for new default-built ones.
 */
package unnamed;

public abstract class DefaultSpacing {

    public static final TraceTracker DEFAULT_SPACING = new TraceTracker(0);

    public static final TraceTracker create() {
        return new TraceTracker();
    }
}
