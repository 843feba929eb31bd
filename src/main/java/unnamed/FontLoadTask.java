package unnamed;

/**
 * One class of the shortened build that serves several unrelated roles, chosen by kind when it is
 * made (an accessibility node provider wrapper, shared hook state, a cover-display view scaler, a
 * depth-sorted node set, ...). Each role keeps its state in the fields its callers name; a caller
 * casts a field to the type its role stores there. Each role's methods are added with that role.
 */
public final class FontLoadTask {
    public final int kind;
    /** Extra checks requested by the maker (only some roles use it). */
    public final boolean flag;
    public Object cache;
    public Object value;
    public Object snapshots;
    public Object threadFlag;
    public Object context;
    public Object nodes;
    public Object target;

    public FontLoadTask(int kind) {
        this(kind, false);
    }

    public FontLoadTask(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    // Role "shared hook state" (kind 10, NotificationHooks): threadFlag is a ThreadLocal holding the
    // Context whose isTinyScreenLandscape query is answered false while a hooked call runs.

    /** The ThreadLocal kept in threadFlag, made on first use. */
    public final synchronized ThreadLocal<Object> threadFlag() {
        if (threadFlag == null) {
            threadFlag = new ThreadLocal<Object>();
        }
        return (ThreadLocal<Object>) threadFlag;
    }

    /**
     * Runs the hooked call with threadFlag set to context on this thread, then restores the value
     * it had before, so nested calls keep the outer value. A null context runs it unchanged.
     */
    public final Object proceed(android.content.Context context, io.github.libxposed.api.XposedInterface.Chain chain) {
        if (context == null) {
            return chain.proceed();
        }
        ThreadLocal<Object> flag = threadFlag();
        Object previous = flag.get();
        flag.set(context);
        try {
            return chain.proceed();
        } finally {
            if (previous == null) {
                flag.remove();
            } else {
                flag.set(previous);
            }
        }
    }

    // The suspend function ContinuationWrapper5 re-enters (a role whose body is not part of the
    // first commit); it finishes at once with Unit.
    public final Object runLoad(long first, long second, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
