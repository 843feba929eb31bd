/*
 * Ties one coroutine job to a remembered lifecycle: onStart launches block in a scope built from
 * parentContext plus this object, and onStop or onDestroy cancel it. The object also serves as the
 * scope's exception handler, reporting each error to any ErrorReporter in the failing context and
 * then passing it to the parent context's handler. At most one job is tracked; starting again
 * cancels the previous one first.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineJobLauncher implements RememberLifecycleObserver, CoroutineExceptionHandler {
    public final Function2 block;
    public final CoroutineContext parentContext;

    public Job job;
    public final CoroutineScope scope;

    public CoroutineJobLauncher(CoroutineContext parentContext, Function2 block) {
        this.parentContext = parentContext;
        this.block = block;
        // Adding this to the context puts it under CoroutineExceptionHandler.Key, replacing within
        // the scope any handler parentContext carries.
        this.scope = ActionRunner.scopeOf(parentContext.plus(this));
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return CoroutineExceptionHandler.Key;
    }

    @Override
    public final void onStart() {
        Job job = this.job;
        // A job left over from an earlier start is cancelled before the field is overwritten, so
        // one launcher never leaves two launched jobs running.
        if (job != null) {
            CancellationException exception = new CancellationException("Old job was still running!");
            exception.initCause(null);
            job.cancel(exception);
        }

        Function2 block = this.block;
        this.job = CoroutineLauncher.launch(this.scope, null, block, 3);
    }

    @Override
    public final void onStop() {
        Job job = this.job;
        if (job != null) {
            // onStop and onDestroy cancel the job, register a CancelAction on it and drop the reference.
            // A later onStart launches a fresh job.
            job.cancel(new CancellationException("Launcher stopped"));
            job.invokeOnCompletion(new CancelAction(1));
        }

        this.job = null;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable error) {
        ErrorReporter reporter = (ErrorReporter) context.get(ErrorReporter.key);
        if (reporter != null) {
            reporter.report(error, this);
        }

        // Looked up on parentContext, which does not contain this object, so the call cannot loop
        // back here; with no parent handler the error is rethrown unwrapped.
        CoroutineExceptionHandler plugin = (CoroutineExceptionHandler) this.parentContext.get(CoroutineExceptionHandler.Key);
        if (plugin != null) {
            plugin.handleException(context, error);
        } else {
            throw CommonUtils.<RuntimeException>sneakyThrow(error);
        }
    }

    /**
     * As a single context element, fold applies the operation once, to the initial value and this.
     */
    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext other) {
        return CommonUtils.plusContext(this, other);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CommonUtils.minusKey(this, key);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CommonUtils.getElement(this, key);
    }

    @Override
    public final void onDestroy() {
        Job job = this.job;
        if (job != null) {
            job.cancel(new CancellationException("Launcher destroyed"));
            job.invokeOnCompletion(new CancelAction(1));
        }

        this.job = null;
    }
}
