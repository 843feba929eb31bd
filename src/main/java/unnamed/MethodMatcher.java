package unnamed;

import java.lang.reflect.Method;
import java.util.function.Predicate;

/**
 * Picks a host method by shape where its name is not stable. Kind 0: the flip launcher's
 * ClipAnimationHelper method that builds a task's SurfaceParams from the animation target (first
 * argument) and the clip (fifth argument).
 */
public final class MethodMatcher implements Predicate {
    public final int kind;

    public MethodMatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        Method method = (Method) value;
        return method.getParameterCount() >= 5
                && method.getReturnType().getSimpleName().equals("SurfaceParams");
    }
}
