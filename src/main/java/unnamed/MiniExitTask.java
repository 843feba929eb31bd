package unnamed;

import java.lang.reflect.Method;

/**
 * The fliphome's "mini_exit" command, run on the freeform controller's main executor: the slot is
 * left (decoration restored, state broadcast) and the shell's mini-state handler is asked to take
 * the task out of the mini state with its double-tap action. The task info is looked up again in
 * the shell's task repository; the one captured at enter is the fallback.
 */
public final class MiniExitTask implements Runnable {
    public MiniWindowHooks host;
    public Object taskRepository;
    public int taskId;
    public Object miniStateHandler;
    public MiniWindowSlot slot;

    @Override
    public final void run() {
        MiniWindowHooks host = this.host;
        MiniWindowSlot slot = this.slot;
        // Another exit or a vanished task may have released the slot meanwhile.
        if (host.activeSlot != slot) {
            return;
        }
        host.exitCoverSlot(slot, "exit command");
        try {
            Object taskInfo = currentTaskInfo(slot.taskInfo);
            if (taskInfo != null) {
                host.doubleTapMethod.invoke(miniStateHandler, taskInfo);
            }
        } catch (ReflectiveOperationException | RuntimeException exception) {
            ModuleLog.error("Could not take the mini window out of the mini state", exception);
        }
    }

    /** The repository's current info for taskId (a public (int) lookup returning the info type). */
    public final Object currentTaskInfo(Object captured) {
        if (taskRepository == null || captured == null) {
            return captured;
        }
        for (Method method : taskRepository.getClass().getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (types.length == 1 && types[0] == int.class && method.getReturnType().isInstance(captured)) {
                try {
                    Object info = method.invoke(taskRepository, taskId);
                    if (info != null) {
                        return info;
                    }
                } catch (ReflectiveOperationException | RuntimeException ignored) {
                    // The captured info is used instead.
                }
            }
        }
        return captured;
    }
}
