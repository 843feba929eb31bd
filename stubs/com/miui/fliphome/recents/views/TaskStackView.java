// Stand-in for the flip home's TaskStackView (host program; not rebuilt): only the members the module touches.
package com.miui.fliphome.recents.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.miui.fliphome.FlipApplication;
import com.miui.fliphome.recents.TaskStackViewLayoutStyle;

import java.util.ArrayList;
import java.util.List;

/** The stack of task cards, laid out in the gesture controller's style, with its menu mode. */
public class TaskStackView extends FrameLayout {
    private TaskStackViewLayoutStyle mLayoutStyle;
    private boolean mIsShowingMenu;

    public TaskStackView(Context context) {
        super(context);
        updateLayoutStyle();
    }

    /** Takes the gesture controller's current style (none before the application is created). */
    void updateLayoutStyle() {
        FlipApplication app = FlipApplication.getInstance();
        mLayoutStyle = app == null ? null : app.getBaseGestureImpl().getTaskStackViewLayoutStyle();
    }

    public TaskStackViewLayoutStyle getTaskStackViewLayoutStyle() {
        return mLayoutStyle;
    }

    /** The task cards, in stack order. */
    public List<TaskView> getTaskViews() {
        List<TaskView> views = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TaskView) {
                views.add((TaskView) getChildAt(i));
            }
        }
        return views;
    }

    public void setIsShowingMenu(boolean showing) {
        mIsShowingMenu = showing;
    }

    public boolean isShowingMenu() {
        return mIsShowingMenu;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }
}
