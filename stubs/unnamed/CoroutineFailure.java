// Stands in for kotlinx.coroutines' DispatchException in the project's coroutine copy: a dispatcher failed while
// dispatching, and cause is the exception it threw. Starting code unwraps it so the cause is both recorded and
// rethrown.
package unnamed;

public class CoroutineFailure extends RuntimeException {
    public final Throwable cause;

    public CoroutineFailure(Throwable cause) {
        super(cause);
        this.cause = cause;
    }
}
