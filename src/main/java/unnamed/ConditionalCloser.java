/*
 * Passes a ClosableHandle through a guarded close. It first calls get() on closeAction, then
 * closes the handle unless a non-null condition returns false, and always returns
 * EmptyResult.INSTANCE; both tag branches run the same steps.
 */
package unnamed;

public final class ConditionalCloser implements BodyLambda {
    public Producer closeAction;
    public Producer condition;
    public final int tag;

    public ConditionalCloser(int i) {
        tag = i;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (tag) {
            case 0: {
                var close = closeAction;
                var guard = condition;
                ClosableHandle handle = (ClosableHandle) arg;
                // closeAction runs before the guard is checked, so its effect happens even when
                // the handle stays open.
                close.get();
                // A null condition means the handle is always closed; otherwise the guard's value
                // is cast to Boolean, so it must produce one.
                if (guard == null || ((Boolean) guard.get()).booleanValue()) {
                    handle.close();
                }
                return EmptyResult.INSTANCE;
            }
            default: {
                var close = closeAction;
                var guard = condition;
                ClosableHandle handle = (ClosableHandle) arg;
                close.get();
                if (guard == null || ((Boolean) guard.get()).booleanValue()) {
                    handle.close();
                }
                return EmptyResult.INSTANCE;
            }
        }
    }
}
