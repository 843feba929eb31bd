package unnamed;

import android.view.View;

import com.belvenix.module.NativeModule;

/**
 * Run by the fliphome's lockOrUnlockApp once the task's lock state changed: the card's header
 * shows or hides its lock icon to match, if the card still shows that task.
 */
public final class LockCallback implements Runnable {
    public TaskLongPressHook owner;
    public View taskView;
    public Object task;
    public boolean locked;

    @Override
    public final void run() {
        TaskLongPressHook owner = this.owner;
        try {
            if (owner.getTaskMethod.invoke(taskView) != task) {
                return;
            }
            Object header = owner.getHeaderViewMethod.invoke(taskView);
            if (header != null) {
                owner.showOrHideLockImageViewMethod.invoke(header, locked);
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            NativeModule.warning("Could not update the task lock icon", e);
        }
    }
}
