package unnamed;

import io.github.libxposed.api.XposedInterface;

/**
 * The hook on MiuiFreeformModeAnimation.startEnterMiniFreeformAnim. While the enter animation of
 * the pending slot's task starts, the slot is published on this thread
 * (MiniWindowHooks.pendingSingleTapState), so the scale, bounds and frame hooks the shell calls
 * from inside it answer for the slot. Afterwards the slot takes the cover or keeps the shell's
 * position (collapseDecorationAndObserve). host and taskInfoIndex must be set before use.
 */
public final class StartAnimInterceptor implements XposedInterface.Hooker {
    public MiniWindowHooks host;
    /** The task info's position among the hooked method's parameters, -1 when it has none. */
    public int taskInfoIndex;

    @Override
    public final Object intercept(XposedInterface.Chain chain) throws Throwable {
        MiniWindowHooks host = this.host;
        MiniWindowSlot slot = host.pendingSlot;
        Object taskInfo = taskInfoIndex >= 0 ? chain.getArg(taskInfoIndex) : null;
        // Any other task's animation, or one with no slot waiting, runs as the shell made it.
        if (slot == null || taskInfo == null || host.taskIdOf(taskInfo) != slot.taskId) {
            return chain.proceed();
        }
        Object animation = chain.getThisObject();
        slot.taskInfo = taskInfo;
        slot.leash = host.getLeashMethod.invoke(taskInfo);
        slot.cornerController = host.cornerControllerField.get(animation);
        ThreadLocal<Object> current = MiniWindowHooks.pendingSingleTapState;
        Object previous = current.get();
        current.set(slot);
        Object result;
        try {
            result = chain.proceed();
        } finally {
            if (previous == null) {
                current.remove();
            } else {
                current.set(previous);
            }
        }
        host.collapseDecorationAndObserve(slot, animation, taskInfo);
        return result;
    }
}
