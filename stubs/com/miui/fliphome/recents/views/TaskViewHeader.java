// Stand-in for the flip home's TaskViewHeader (host program; not rebuilt): only the members the module touches.
package com.miui.fliphome.recents.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A card's header with the lock icon of a locked task. Guess: the class name; the module reaches it only
 * as the return type of TaskView.getHeaderView.
 */
public class TaskViewHeader extends FrameLayout {
    private final ImageView mLockImageView;

    public TaskViewHeader(Context context) {
        super(context);
        mLockImageView = new ImageView(context);
        mLockImageView.setVisibility(View.GONE);
        addView(mLockImageView);
    }

    public ImageView getLockImageView() {
        return mLockImageView;
    }

    void showOrHideLockImageView(boolean show) {
        mLockImageView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
