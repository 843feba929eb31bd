// Stand-in for the flip home's TaskView (host program; not rebuilt): only the members the module touches.
package com.miui.fliphome.recents.views;

import android.content.Context;
import android.widget.FrameLayout;

import com.android.systemui.shared.recents.model.Task;

/**
 * A recents card: the task it shows and its header. Guess: onTaskBound's name; the module only reads
 * getTask.
 */
public class TaskView extends FrameLayout {
    private final TaskViewHeader mHeaderView;
    private Task mTask;

    public TaskView(Context context) {
        super(context);
        mHeaderView = new TaskViewHeader(context);
        addView(mHeaderView);
    }

    /** Shows the task; the header's lock icon follows its lock. */
    public void onTaskBound(Task task) {
        mTask = task;
        mHeaderView.showOrHideLockImageView(task.isLocked);
    }

    public Task getTask() {
        return mTask;
    }

    public TaskViewHeader getHeaderView() {
        return mHeaderView;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
