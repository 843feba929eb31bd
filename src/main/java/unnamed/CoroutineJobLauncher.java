package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Runs block in its own scope while remembered. This object is also a context element, so failures
 * inside the scope reach handleException.
 */
public final class CoroutineJobLauncher implements RememberLifecycleObserver, MapPlugin {
    public final TwoArgFunction block;
    public final ContextChain parentContext;

    public Sink job;
    public final LaunchScope scope;

    public CoroutineJobLauncher(ContextChain parentContext, TwoArgFunction block) {
        this.parentContext = parentContext;
        this.block = block;
        // The scope context includes this object, which routes exceptions from launched jobs
        // through handleException below.
        this.scope = ActionRunner.createScope(parentContext.then(this));
    }

    @Override
    public final ContextKey getKey() {
        return Alignment2.key;
    }

    @Override
    public final void onStart() {
        // A job left over from an earlier start is cancelled before a new one launches, so only
        // the latest job is tracked.
        JobHandle job = this.job;
        if (job != null) {
            CancellationException exception = new CancellationException("Old job was still running!");
            exception.initCause(null);
            job.cancel(exception);
        }

        TwoArgFunction block = this.block;
        this.job = CoroutineLauncher.launch(this.scope, null, block, 3);
    }

    @Override
    public final void onStop() {
        JobHandle job = this.job;
        if (job != null) {
            // onStop and onDestroy only register a CancelAction on the job and drop the reference.
            // A later onStart then finds no old job to cancel.
            job.invokeOnCompletion(new CancelAction(1));
        }

        this.job = null;
    }

    @Override
    public final void handleException(ContextChain context, Throwable error) throws Throwable {
        // Any reporter sees every error first. The error then goes to the parent's handler, or is
        // rethrown when the parent has none.
        ErrorReporter reporter = (ErrorReporter) context.createNode(ErrorReporter.key);
        if (reporter != null) {
            reporter.report(error, this);
        }

        MapPlugin plugin = (MapPlugin) this.parentContext.createNode(Alignment2.key);
        if (plugin != null) {
            plugin.handleException(context, error);
        } else {
            throw error;
        }
    }

    @Override
    public final Object fold(TwoArgFunction operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextChain then(ContextChain other) {
        return CommonUtils.plusContext(this, other);
    }

    @Override
    public final ContextChain minusKey(ContextKey key) {
        return CommonUtils.minusKey(this, key);
    }

    @Override
    public final Destroyable createNode(ContextKey key) {
        return CommonUtils.getElement(this, key);
    }

    @Override
    public final void onDestroy() {
        JobHandle job = this.job;
        if (job != null) {
            job.invokeOnCompletion(new CancelAction(1));
        }

        this.job = null;
    }
}
