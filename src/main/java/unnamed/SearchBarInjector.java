/*
 * Wraps a weakly held TextView in a horizontal row beside a generated search button, and unwraps
 * it again. Showing builds the row once, replacing the view in its FrameLayout parent, and on
 * every show copies text size, typeface, colors, background, padding and elevation onto the
 * button. Hiding moves the view back into the parent with the saved layout params and
 * focusability. The container reference doubles as the marker that the row exists.
 * childLayoutParams and savedFocusability must be set before use.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.util.Objects;

public final class SearchBarInjector {
    public SearchOverlayAttacher clickHandler;
    public WeakReference viewRef;
    public WeakReference containerRef;
    public FrameLayout.LayoutParams childLayoutParams;
    public int savedFocusability;

    public final void setSearchVisible(final boolean visible) {
        TextView targetView = (TextView) viewRef.get();
        // Does nothing once the target view has been collected.
        if (targetView == null) return;

        // containerRef itself must be non-null; an empty or cleared reference means the row is not
        // built yet.
        LinearLayout searchContainer = (LinearLayout) containerRef.get();

        if (visible) {
            if (searchContainer == null) {
                ViewParent originalParent = targetView.getParent();
                // Only a FrameLayout parent is supported; any other parent leaves the view
                // untouched.
                if (!(originalParent instanceof FrameLayout)) return;

                FrameLayout parent = (FrameLayout) originalParent;
                // FOCUS_AFTER_DESCENDANTS lets the button and the view take focus before the
                // parent; hiding restores savedFocusability, which this method never records, so
                // it must be stored beforehand.
                parent.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                searchContainer = new LinearLayout(targetView.getContext());
                // Gravity 17 is CENTER and orientation 0 is HORIZONTAL.
                searchContainer.setGravity(17);
                searchContainer.setOrientation(0);

                TextView searchButton = new TextView(targetView.getContext());
                searchButton.setText("\u641C\u7D22");
                searchButton.setContentDescription("\u641C\u7D22\u5E76\u6253\u5F00\u672C\u673A\u5E94\u7528");
                searchButton.setGravity(targetView.getGravity());
                searchButton.setIncludeFontPadding(targetView.getIncludeFontPadding());
                searchButton.setFocusable(true);
                searchButton.setClickable(true);
                SearchOverlayAttacher attacher = this.clickHandler;
                // Fails fast when clickHandler is unset, before any view has been moved.
                Objects.requireNonNull(attacher);
                ClickDispatcher clickListener = new ClickDispatcher(2);
                clickListener.receiver = attacher;
                // Makes the receiver write visible before the listener is handed to the button.
                VarHandle.storeStoreFence();
                searchButton.setOnClickListener(clickListener);

                // The view must leave its parent first, since a view can have only one parent.
                parent.removeView(targetView);
                addCell(searchContainer, searchButton, 0);
                // 8 dp of start margin, e.g. 16 px at density 2.0.
                addCell(searchContainer, targetView, dpToPx(targetView, 8));

                // MATCH_PARENT width, WRAP_CONTENT height, centered.
                FrameLayout.LayoutParams margins = new FrameLayout.LayoutParams(-1, -2, 17);
                margins.setMarginStart(dpToPx(targetView, 12));
                margins.setMarginEnd(dpToPx(targetView, 12));
                parent.addView(searchContainer, margins);
                containerRef = new WeakReference(searchContainer);
            }

            // Keep the search button styled like the wrapped view.
            FrameLayout cell = (FrameLayout) searchContainer.getChildAt(0);
            // The button is the only child of the first cell because addCell placed it at index 0.
            TextView button = (TextView) cell.getChildAt(0);
            button.setTextSize(0, targetView.getTextSize());
            button.setTypeface(targetView.getTypeface());
            button.setTextColor(targetView.getTextColors());

            Drawable bg = targetView.getBackground();
            // Cloning through the constant state and mutating gives the button its own drawable,
            // so the two views do not share drawable state.
            if (bg != null && bg.getConstantState() != null) {
                button.setBackground(bg.getConstantState().newDrawable(targetView.getResources(), targetView.getContext().getTheme()).mutate());
            }

            button.setPaddingRelative(targetView.getPaddingStart(), targetView.getPaddingTop(), targetView.getPaddingEnd(), targetView.getPaddingBottom());
            button.setElevation(targetView.getElevation());
        } else if (searchContainer != null) {
            // Unwraps only while the row is still attached to a FrameLayout.
            ViewParent containerParent = searchContainer.getParent();
            if (containerParent instanceof FrameLayout) {
                FrameLayout parent = (FrameLayout) containerParent;
                // The target's parent here is the cell that addCell created for it.
                FrameLayout cell = (FrameLayout) targetView.getParent();
                cell.removeView(targetView);
                parent.removeView(searchContainer);
                parent.setDescendantFocusability(savedFocusability);
                parent.addView(targetView, new FrameLayout.LayoutParams(childLayoutParams));
                // Clearing the reference makes the next show rebuild the row.
                containerRef.clear();
            }
        }
    }

    public static int dpToPx(TextView textView, int dp) {
        // Scales dp by display density and rounds, e.g. 12 dp at density 2.75 gives 33 px.
        return Math.round((float) dp * textView.getResources().getDisplayMetrics().density);
    }

    // Wraps the view in its own centered cell and appends that cell to the row.
    public final void addCell(LinearLayout container, TextView view, int startMargin) {
        FrameLayout cell = new FrameLayout(view.getContext());
        cell.setMinimumHeight(dpToPx(view, 48));
        // With clipping off, the child can draw outside the cell's bounds.
        cell.setClipChildren(false);
        // The child takes the size from childLayoutParams, centered in the cell.
        cell.addView(view, new FrameLayout.LayoutParams(this.childLayoutParams.width, this.childLayoutParams.height, 17));

        LayoutSyncListener listener = new LayoutSyncListener(1);
        listener.container = cell;
        listener.target = view;
        VarHandle.storeStoreFence();
        cell.addOnLayoutChangeListener(listener);

        // The cell wraps its content and is offset from the previous cell by startMargin.
        LinearLayout.LayoutParams wrap = new LinearLayout.LayoutParams(-2, -2);
        wrap.setMarginStart(startMargin);
        container.addView(cell, wrap);
    }
}
