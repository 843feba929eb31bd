/*
 * A CancellationException tagged with an int kind that chooses which shared stack trace it
 * reports, so none is captured on creation.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class CancellableStackException extends CancellationException {
    public final int kind;

    public CancellableStackException(String message, int kind) {
        // The Throwable constructor calls fillInStackTrace before kind is assigned, so at that
        // moment kind still reads 0 and ch2.t is the trace set first.
        super(message);
        this.kind = kind;
    }

    // Swaps in a shared stack trace instead of capturing a new one.
    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        switch (this.kind) {
            case 0:
                setStackTrace(ch2.t);
                return this;
            case 1:
                setStackTrace(CoroutineLauncher.stackTrace);
                return this;
            default:
                setStackTrace(hm2.s);
                return this;
        }
    }
}
