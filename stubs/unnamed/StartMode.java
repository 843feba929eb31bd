// Stands in for kotlinx.coroutines' CoroutineStart as the project's coroutine copy names it (CoroutineJob's
// dispatchStart switches on the ordinal): DEFAULT dispatches at once, LAZY starts nothing yet, ATOMIC resumes
// without a cancellation check, UNDISPATCHED runs on the current thread.
package unnamed;

public enum StartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}
