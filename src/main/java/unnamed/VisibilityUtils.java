/*
 * A shared default sampler, plus a check of whether a session's cache holds a given time.
 */
package unnamed;

public abstract class VisibilityUtils {
    public static final LazyValue DEFAULT_SAMPLER = CommonUtils.createFlowState(
            new ValueFactory(4)
    );

    public static final boolean isVisibleAt(SessionController sessionController, long timeMs) {
        // A null controller or a null cache gives false.
        LongKeyMap cache = sessionController != null ? sessionController.getCache() : null;
        return cache != null && cache.contains(timeMs);
    }
}
