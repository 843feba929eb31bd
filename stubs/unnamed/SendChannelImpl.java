// Stands in for kotlinx.coroutines' CancellableContinuationImpl under the name the code uses: it is the real class,
// with the code's member names bridged to the real ones (scope = context, tryStart = tryResume(value, null,
// onCancellation), emitIndexed = invokeOnCancellation(segment, index), handleError = cancel, emit = completeResume,
// offer = resumeWith, version = resumeMode, resume(value, mode, onCancellation) = resumeImpl).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.internal.Segment;

public class SendChannelImpl extends CancellableContinuationImpl<Object> {
    /** The continuation's context (fixed by its delegate). */
    public final CoroutineContext scope;
    /** The resume mode it was made with. */
    public final int version;

    public SendChannelImpl(Continuation delegate, int resumeMode) {
        super(delegate, resumeMode);
        this.scope = getContext();
        this.version = resumeMode;
    }

    @SuppressWarnings("unchecked")
    public Object tryStart(Object value, Function3 onCancellation) {
        return tryResume(value, null, onCancellation);
    }

    public void emitIndexed(Segment segment, int index) {
        invokeOnCancellation(segment, index);
    }

    public boolean handleError(Throwable cause) {
        return cancel(cause);
    }

    public void emit(Object token) {
        completeResume(token);
    }

    public void offer(Object result) {
        resumeWith(result);
    }

    @SuppressWarnings("unchecked")
    public void resume(Object value, int mode, Function3 onCancellation) {
        resumeImpl$kotlinx_coroutines_core(value, mode, onCancellation);
    }
}
