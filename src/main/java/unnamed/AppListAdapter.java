/*
 * Serves one row per entry of the overlay's filteredApps, with each row's item id equal to its
 * position. getView either reuses a recycled row or builds a new one, then fills the label,
 * package name and icon from the overlay's state. An icon missing from the cache goes through
 * loadIcon. loadIcon keeps the pending set and the closed flag in step with the overlay, so each
 * package has at most one load in flight.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The rows of the app search overlay's result list: the app icon, then the label over the package
 * name. An icon not in the overlay's iconCache is loaded on AppSearchOverlay.EXECUTOR; a
 * DeferredTask brings it back to the main thread, caches it and sets it on the row whose icon is
 * tagged with the package.
 */
public final class AppListAdapter extends BaseAdapter {
    public final AppSearchOverlay overlay;

    public AppListAdapter(AppSearchOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public int getCount() {
        return overlay.filteredApps.size();
    }

    @Override
    public Object getItem(int position) {
        return overlay.filteredApps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppSearchOverlay overlay = this.overlay;
        IconKey item = (IconKey) getItem(position);
        LinearLayout row;
        ImageView icon;
        TextView label;
        TextView packageText;
        // A recycled view is reused only if it has the two-child shape built below, because the
        // casts that follow depend on that order: the icon first, then the text column holding the
        // label and then the package.
        if (convertView instanceof LinearLayout && ((LinearLayout) convertView).getChildCount() == 2) {
            row = (LinearLayout) convertView;
            icon = (ImageView) row.getChildAt(0);
            LinearLayout texts = (LinearLayout) row.getChildAt(1);
            label = (TextView) texts.getChildAt(0);
            packageText = (TextView) texts.getChildAt(1);
        } else {
            Context context = parent.getContext();
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinimumHeight(overlay.dpToPx(56));
            row.setPadding(overlay.dpToPx(4), overlay.dpToPx(6), overlay.dpToPx(4), overlay.dpToPx(6));
            icon = new ImageView(context);
            int size = overlay.dpToPx(40);
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(size, size);
            iconParams.setMarginEnd(overlay.dpToPx(12));
            row.addView(icon, iconParams);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            label = new TextView(context);
            label.setTextSize(16.0f);
            label.setSingleLine(true);
            label.setEllipsize(TextUtils.TruncateAt.END);
            label.setTextColor(overlay.primaryTextColor);
            packageText = new TextView(context);
            packageText.setTextSize(12.0f);
            packageText.setSingleLine(true);
            packageText.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            packageText.setTextColor(overlay.secondaryTextColor);
            texts.addView(label);
            texts.addView(packageText);
            // Zero width with weight 1 gives the text column all the width left after the icon, so
            // a long label is cut short with an ellipsis instead of widening the row.
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        }
        label.setText(item.label);
        packageText.setText(item.packageName);
        row.setContentDescription(item.label);
        // A recycled row is tagged again with its new package, so an icon that finishes loading
        // for the row's earlier package can be told apart from the one it now needs.
        icon.setTag(item.packageName);
        Drawable cached = (Drawable) overlay.iconCache.get(item.packageName);
        // Setting a null cache miss here also clears the icon a recycled row still showed.
        icon.setImageDrawable(cached);
        if (cached == null) {
            loadIcon(item, parent.getContext().getPackageManager());
        }
        return row;
    }

    /** Starts one load per package; a package already pending is not loaded twice. */
    public final void loadIcon(IconKey item, PackageManager pm) {
        AppSearchOverlay overlay = this.overlay;
        // No load starts once the overlay is closed. If add returns false, the package is already
        // pending, which stops a second load while a row for it scrolls past again.
        if (overlay.closed || !overlay.pendingIcons.add(item.packageName)) {
            return;
        }
        AppSearchOverlay.EXECUTOR.execute(() -> {
            Drawable drawable;
            try {
                drawable = pm.getApplicationIcon(item.packageName);
            } catch (PackageManager.NameNotFoundException | RuntimeException error) {
                drawable = pm.getDefaultActivityIcon();
            }
            // All fields are set before post, so the task is complete when it runs on the
            // handler's thread.
            DeferredTask update = new DeferredTask(5);
            update.target = this;
            update.arg = item;
            update.extra = drawable;
            overlay.uiHandler.post(update);
        });
    }
}
