package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The long-press menu of a recents card: lock or unlock the task, the app's info page and, when
 * every task key belongs to the package, the app's cover display settings. It floats under the
 * pressed card and follows it on layout. Closing it in any way runs restoreTask once, which puts
 * the cards back and clears the hook's popup state.
 */
public final class LongPressPopup {
    public final View taskView;
    /** The view the popup window is shown from (the task stack). */
    public final View anchor;
    public final PopupWindow popupWindow;
    public final LinearLayout content;
    public final Runnable restoreTask;
    public ViewTreeObserver treeObserver;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public final View.OnAttachStateChangeListener attachStateListener;
    public boolean closed;

    public LongPressPopup(View taskView, View stackView, boolean locked, Runnable lockAction,
                          Runnable primaryAction, Runnable packageAction, Runnable restoreTask) {
        this.taskView = taskView;
        this.anchor = stackView;
        this.restoreTask = restoreTask;
        Context context = taskView.getContext();
        boolean night = (context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(night ? 0xF2303030 : 0xF2FFFFFF);
        background.setCornerRadius(dp(16));
        content.setBackground(background);
        content.setPadding(0, dp(6), 0, dp(6));
        int textColor = night ? 0xFFFFFFFF : 0xFF000000;
        // 锁定 / 解锁, 应用信息, 外屏显示设置
        addEntry(locked ? "\u89e3\u9501" : "\u9501\u5b9a", textColor, lockAction);
        addEntry("\u5e94\u7528\u4fe1\u606f", textColor, primaryAction);
        if (packageAction != null) {
            addEntry("\u5916\u5c4f\u663e\u793a\u8bbe\u7f6e", textColor, packageAction);
        }
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setElevation(dp(8));
        popupWindow.setOnDismissListener(this::close);
        layoutListener = this::place;
        // The window opens at the anchor's corner; once its content is laid out it moves to the card.
        content.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> place());
        attachStateListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                hide();
            }
        };
    }

    public final int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                taskView.getResources().getDisplayMetrics()));
    }

    public final void addEntry(String label, int textColor, Runnable action) {
        TextView entry = new TextView(taskView.getContext());
        entry.setText(label);
        entry.setTextColor(textColor);
        entry.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        entry.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        entry.setMinHeight(dp(48));
        entry.setMinWidth(dp(168));
        entry.setPadding(dp(20), 0, dp(20), 0);
        entry.setClickable(true);
        entry.setFocusable(true);
        // The menu closes (and the cards come back) before the action runs.
        entry.setOnClickListener(view -> {
            dismiss();
            action.run();
        });
        content.addView(entry, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Keeps the menu centred under the pressed card, inside the anchor's window. */
    public final void place() {
        if (closed || !popupWindow.isShowing() || !taskView.isAttachedToWindow()) {
            return;
        }
        int[] card = new int[2];
        taskView.getLocationInWindow(card);
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        View root = anchor.getRootView();
        int x = card[0] + (taskView.getWidth() - width) / 2;
        int y = card[1] + taskView.getHeight() + dp(8);
        // A card near the bottom gets the menu above it instead.
        if (y + height > root.getHeight()) {
            y = Math.max(0, card[1] - height - dp(8));
        }
        x = Math.max(0, Math.min(x, root.getWidth() - width));
        popupWindow.update(x, y, -1, -1);
    }

    /** Closes the menu because its card went away or the stack was hidden. */
    public final void hide() {
        dismiss();
    }

    public final void dismiss() {
        if (popupWindow.isShowing()) {
            // The window's dismiss listener runs close.
            popupWindow.dismiss();
        } else {
            close();
        }
    }

    public final void close() {
        if (closed) {
            return;
        }
        closed = true;
        ViewTreeObserver observer = treeObserver;
        if (observer != null && observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(layoutListener);
        }
        treeObserver = null;
        taskView.removeOnAttachStateChangeListener(attachStateListener);
        restoreTask.run();
    }
}
