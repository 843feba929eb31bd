package unnamed;

import android.view.View;

/** The long-press menu's lock entry: locks the task, or unlocks it when it is locked. */
public final class PopupListener implements Runnable {
    public TaskLongPressHook owner;
    public View taskView;
    public Object task;
    public String packageName;
    /** The task's lock state when the menu opened. */
    public boolean locked;

    @Override
    public final void run() {
        owner.handleLongPress(taskView, task, packageName, true, !locked);
    }
}
