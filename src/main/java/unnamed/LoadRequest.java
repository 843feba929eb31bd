package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/** One emoji metadata load: who hears of the result and the executor the load runs on. */
public final class LoadRequest {
    public NodeSupport callback;
    public ThreadPoolExecutor executor;
}
