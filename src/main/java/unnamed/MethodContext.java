package unnamed;

import java.lang.reflect.Method;

/** The host call a thread is inside while the cover notification menu is built for it. */
public final class MethodContext {
    public Method method;
}
