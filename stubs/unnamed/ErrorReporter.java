// Stands in for Compose runtime's CompositionErrorContext: a context element that adds the
// composition's whereabouts to an error thrown by a coroutine of a composable.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ErrorReporter extends CoroutineContext.Element {
    CoroutineContext.Key<ErrorReporter> key = new CoroutineContext.Key<ErrorReporter>() {
    };

    /** Attaches the composition's trace for component to error. */
    void report(Throwable error, Object component);
}
