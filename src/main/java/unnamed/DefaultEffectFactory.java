package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

/**
 * The default delay source of the project's dispatcher copy (kotlinx.coroutines' DefaultDelay):
 * the timed work of a dispatcher that has no clock of its own runs on one shared daemon thread.
 * createEffect runs a block after a delay (disposing the handle cancels it); applyEffect resumes a
 * continuation after a delay, and cancelling the continuation cancels the timer.
 */
public final class DefaultEffectFactory implements EffectFactory {
    public static final DefaultEffectFactory INSTANCE = new DefaultEffectFactory();

    private final ScheduledThreadPoolExecutor executor;

    private DefaultEffectFactory() {
        executor = new ScheduledThreadPoolExecutor(1, runnable -> {
            Thread thread = new Thread(runnable, "kotlinx.coroutines.DefaultExecutor");
            thread.setDaemon(true);
            return thread;
        });
        executor.setRemoveOnCancelPolicy(true);
    }

    @Override
    public DisposableHandle createEffect(long timeMillis, Runnable block, LayoutModifierChain context) {
        ScheduledFuture<?> future = executor.schedule(block, Math.max(0L, timeMillis), TimeUnit.MILLISECONDS);
        return () -> future.cancel(false);
    }

    @Override
    public void applyEffect(long timeMillis, CancellableContinuation target) {
        ScheduledFuture<?> future = executor.schedule(() -> target.resume(kotlin.Unit.INSTANCE, (kotlin.jvm.functions.Function1) null),
                Math.max(0L, timeMillis), TimeUnit.MILLISECONDS);
        target.invokeOnCancellation(cause -> {
            future.cancel(false);
            return kotlin.Unit.INSTANCE;
        });
    }
}
