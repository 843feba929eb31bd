/*
 * Reapplies the desktop grid's column count and label-free cell width to a view, going through
 * reflective accessors held in DesktopHandles. run wraps updateColumns so that reflective or
 * runtime failures are logged and never propagate. updateColumns reads the config and derives a
 * column count, a hide-labels flag and a minimum width. It compares them with the last values it
 * stored, and only on a difference does it change the page, refresh the screen and restore the
 * scroll position. The three last* fields are the only state carried from one run to the next.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.belvenix.module.NativeModule;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.WeakHashMap;

public final class DesktopColumnUpdater implements Runnable {
    public WeakReference viewRef;
    public DesktopHandles accessors;
    public int paddingRes;
    public int iconSizeRes;
    public WeakHashMap pendingViews;
    public int lastColumns;
    public boolean lastHideLabels;
    public int lastMinWidth;

    @Override
    public void run() {
        try {
            updateColumns();
        } catch (ReflectiveOperationException | RuntimeException error) {
            NativeModule.warning("Cannot update native desktop columns", error);
        }
    }

    public void updateColumns() throws IllegalAccessException, InvocationTargetException {
        final var container = (ViewGroup) viewRef.get();
        // The container is held weakly, so once it has been collected each run does nothing.
        if (container == null) return;
        final var config = NativeModule.config();
        // A disabled config, or any configured value other than 4, gives 3 columns.
        final var columns = config.enabled && config.desktopColumns == 4 ? 4 : 3;
        final var hideLabels = accessors.labelField != null && config.enabled && config.desktopHideLabels;
        final var screen = accessors.screenGetter.invoke(container);
        if (screen == null) return;
        final int minimumWidth;
        if (hideLabels && iconSizeRes != 0 && paddingRes != 0) {
            // Width without labels: icon plus padding on both sides, at least a 48dp touch target.
            final var resources = container.getResources();
            final int maximumWidth = accessors.widthField.getInt(screen);
            final int configuredIconSize = resources.getDimensionPixelSize(iconSizeRes);
            // With 4 columns the icon is shrunk to three quarters, e.g. a configured 64 px gives
            // round(48.0) = 48 px.
            final int iconSize = columns == 4 ? Math.round(configuredIconSize * 0.75f) : configuredIconSize;
            final int labelSpace = resources.getDimensionPixelSize(paddingRes) * 2;
            final int touchSize = Math.round(48f * resources.getDisplayMetrics().density);
            // Worked case: a 48 px icon with 8 px padding needs 48 + 16 = 64 px, but at density
            // 2.0 the touch target is 96 px, so 96 is wanted and then capped by the screen's width
            // field.
            final int desired = Math.max(touchSize, iconSize + labelSpace);
            minimumWidth = Math.min(maximumWidth, desired);
        } else {
            minimumWidth = 0;
        }
        // Returns before any field is written, so an unchanged configuration costs only the
        // reflective reads above.
        if (columns == lastColumns
                && hideLabels == lastHideLabels
                && minimumWidth == lastMinWidth) return;
        // While the container is busy or views are pending, the last* values stay untouched, so a
        // later run retries the same change.
        if ((boolean) accessors.busyCheck.invoke(container) || !pendingViews.isEmpty()) return;
        final var page = accessors.pageGetter.invoke(container);
        final int selectedIndex = (int) accessors.selectedIndexGetter.invoke(page);
        final var selectedHost = selectedIndex >= 0 ? (View) accessors.hostAtIndex.invoke(page, selectedIndex) : null;
        // The selected host's top, measured from the container's top padding, is captured before
        // the relayout so that the scroll can be put back afterwards.
        final int topOffset = selectedHost == null
                ? 0
                : (int) accessors.hostTopGetter.invoke(page, selectedHost) - container.getPaddingTop();
        // These are stored before the reflective calls below, so if one of those calls throws, the
        // next run with the same inputs returns early at the comparison above.
        lastHideLabels = hideLabels;
        lastMinWidth = minimumWidth;
        // Only a change in columns resets and refreshes the page's adapter; a change in labels or
        // width alone just refreshes the screen.
        if (lastColumns != columns) {
            lastColumns = columns;
            accessors.columnSetter.invoke(page, columns);
            final var adapter = accessors.adapterGetter.invoke(page);
            accessors.adapterReset.invoke(adapter);
            accessors.adapterRefresh.invoke(adapter);
        }
        accessors.screenRefresh.invoke(screen);
        // Restore the previous scroll position after the relayout.
        if (selectedHost != null) accessors.scrollToIndex.invoke(page, selectedIndex, topOffset);
    }
}
