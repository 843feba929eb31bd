// Stand-in for SystemUI's DecorWindowManagerImpl (host program; not rebuilt): only the members the module touches.
package com.android.notification.decor;

import android.app.ActivityManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;

import com.android.notification.decor.utils.DecorWindowBgHelper;
import com.android.notification.decor.view.DecorViewPager;
import com.android.systemui.statusbar.notification.ExpandedNotification;
import com.android.systemui.statusbar.notification.collection.NotificationEntry;
import com.android.systemui.plugins.miui.notification.FocusNotificationContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the current focus notification's decor in the decor window: its pager (in the window's
 * root) holds the content view, which mChildrenViews lists.
 */
public class DecorWindowManagerImpl {
    private final Context mContext;
    private final DecorViewPager mPagerView;
    private final int mCurrentUserId;
    private final List<View> mChildrenViews = new ArrayList<>();
    private final DecorWindowBgHelper mDecorWindowBgHelper;
    private NotificationEntry mCurrentEntry;

    public DecorWindowManagerImpl(Context context, DecorWindowController controller) {
        mContext = context;
        mCurrentUserId = ActivityManager.getCurrentUser();
        mPagerView = new DecorViewPager(context);
        ((ViewGroup) controller.mWindowRootView).addView(mPagerView);
        mDecorWindowBgHelper = new DecorWindowBgHelper(this, mPagerView);
    }

    /** The notification whose decor is shown next. */
    public void setCurrentEntry(NotificationEntry entry) {
        mCurrentEntry = entry;
    }

    public NotificationEntry getCurrentEntry() {
        return mCurrentEntry;
    }

    public boolean decorWindowCanShown() {
        return mCurrentEntry != null;
    }

    /** Shows the current entry's focus deco view (light or dark) as the content; returns it. */
    public View updateView(boolean dark) {
        FocusNotificationContent content = mCurrentEntry == null ? null
                : ((ExpandedNotification) mCurrentEntry.mSbn).focusContent;
        return show(content == null ? null : dark ? content.getDecoDark() : content.getDeco());
    }

    /** Shows the current notification's own content views as the content; returns them. */
    public View updateRemoteView(boolean dark) {
        RemoteViews remote = mCurrentEntry == null ? null : mCurrentEntry.mSbn.getNotification().contentView;
        return show(remote == null ? null : remote.apply(mContext, mPagerView));
    }

    /** Builds the content again. */
    public void updateContentView(boolean dark) {
        updateView(dark);
    }

    /** Lays one page out again without building the content again. */
    public void onlyUpdateContentView(ViewGroup page, boolean animate) {
        page.requestLayout();
    }

    /** Forgets the current entry and its content. */
    public void emptyCurrentBean() {
        mCurrentEntry = null;
        show(null);
    }

    /** Removes the decor: the current entry and its content go. */
    public void removeDecorWindow() {
        emptyCurrentBean();
    }

    private View show(View content) {
        mPagerView.removeAllViews();
        mChildrenViews.clear();
        if (content != null) {
            mPagerView.addView(content);
            mChildrenViews.add(content);
        }
        return content;
    }
}
