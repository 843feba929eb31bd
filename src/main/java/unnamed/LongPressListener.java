package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.belvenix.module.NativeModule;

/**
 * The long-click listener TaskLongPressHook puts on recents cards. In the horizontal recents style
 * it opens the module's task menu; in any other style the card's own listener, recorded when the
 * card was inflated, handles the press.
 */
public final class LongPressListener implements View.OnLongClickListener {
    public TaskLongPressHook owner;

    @Override
    public final boolean onLongClick(View taskView) {
        TaskLongPressHook owner = this.owner;
        View stackView = null;
        for (ViewParent parent = taskView.getParent(); parent != null; parent = parent.getParent()) {
            if (owner.taskStackViewClass.isInstance(parent)) {
                stackView = (View) parent;
                break;
            }
        }
        try {
            if (TaskLongPressHook.isLongPressEnabled() && stackView != null
                    && owner.layoutStyleClass.isInstance(owner.getTaskStackViewLayoutStyleMethod.invoke(stackView))) {
                Object task = owner.getTaskMethod.invoke(taskView);
                String packageName = task == null ? null : owner.getPackageOfTask(task);
                if (packageName != null) {
                    owner.showMenu(taskView, stackView, task, packageName);
                    return true;
                }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            NativeModule.warning("Native task menu could not open", e);
            return false;
        }
        ListenerState state = owner.listenerStates.get(taskView);
        return state != null && state.listener != null && state.listener.onLongClick(taskView);
    }
}
