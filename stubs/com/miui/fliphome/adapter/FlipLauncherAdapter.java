// Stand-in for the flip home's FlipLauncherAdapter (host program; not rebuilt): only the members the module touches.
package com.miui.fliphome.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.miui.fliphome.shortcut.ShortcutInfo;
import com.miui.fliphome.view.LauncherItemView;

import java.util.ArrayList;
import java.util.List;

import miuix.util.HapticFeedbackCompat;

/**
 * The desktop's items in three columns: a header row, the edit row, then one LauncherItemView per
 * shortcut. The header's top margin leaves empty the rows the shortcuts don't fill, so that they
 * sit at the bottom of the screen's mRowCount rows.
 */
public class FlipLauncherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_EDIT = 1;
    private static final int TYPE_ITEM = 2;
    private static final int COLUMNS = 3;

    private final List<ShortcutInfo> mItems = new ArrayList<>();
    private final int mItemHeight;
    private final int mRowCount;
    private final int mItemSpacing;
    private final int mHeaderHeight;
    /** The desktop's haptics. */
    private final HapticFeedbackCompat mHapticFeedbackCompat;

    public FlipLauncherAdapter(Context context, List<ShortcutInfo> shortcuts) {
        float density = context.getResources().getDisplayMetrics().density;
        mItemHeight = Math.round(100 * density);
        mItemSpacing = Math.round(8 * density);
        mHeaderHeight = Math.round(48 * density);
        mRowCount = 5;
        mHapticFeedbackCompat = new HapticFeedbackCompat(context);
        // The header's and the edit row's items come first.
        mItems.add(new ShortcutInfo());
        mItems.add(new ShortcutInfo());
        mItems.addAll(shortcuts);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : position == 1 ? TYPE_EDIT : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == TYPE_HEADER) {
            FrameLayout header = new FrameLayout(context);
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeaderHeight));
            return new HeaderViewHolder(header);
        }
        if (viewType == TYPE_EDIT) {
            FrameLayout row = new FrameLayout(context);
            TextView edit = new TextView(context);
            edit.setText("编辑");
            row.addView(edit, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return new EditViewHolder(row, edit);
        }
        LauncherItemView item = new LauncherItemView(context);
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight));
        return new RecyclerView.ViewHolder(item) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            updateHeaderMargin(holder);
        } else if (holder instanceof EditViewHolder) {
            ((EditViewHolder) holder).bindItem(mItems.get(position), false);
        }
    }

    /** The header's top margin: the rows the shortcuts leave empty, less the header's own height. */
    private void updateHeaderMargin(RecyclerView.ViewHolder holder) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        int emptyRows = mRowCount - (mItems.size() - 2 + COLUMNS - 1) / COLUMNS;
        lp.topMargin = emptyRows > 0 ? Math.max(0, emptyRows * (mItemHeight + mItemSpacing) - mHeaderHeight) : 0;
        holder.itemView.setLayoutParams(lp);
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** The edit row: its text view mEditTv opens the desktop's edit mode. */
    public class EditViewHolder extends RecyclerView.ViewHolder {
        private final TextView mEditTv;

        public EditViewHolder(View itemView, TextView editTv) {
            super(itemView);
            mEditTv = editTv;
        }

        /** Binds the row to its item; the row's text is the same for every item here. */
        public void bindItem(ShortcutInfo info, boolean editing) {
        }
    }

    /** The header and the edit row take a whole row; a shortcut takes one column. */
    public class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            return getItemViewType(position) == TYPE_ITEM ? 1 : COLUMNS;
        }
    }

    /** Drags a shortcut to another place; when it is let go the desktop is bound again. */
    public class ItemTouchCallback extends ItemTouchHelper.Callback {
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            notifyDataSetChanged();
        }
    }
}
