// Stand-in for androidx.recyclerview's RecyclerView (a library the flip home bundles; not rebuilt): only the members the module touches.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * A list view that asks its adapter for one holder per item and its layout manager to place them.
 * This stand-in neither recycles nor scrolls: each layout after a data-set change binds every item.
 */
public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;
    public static final int SCROLL_STATE_IDLE = 0;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private boolean mIsComputingLayout;
    private boolean mDataSetChanged;

    public RecyclerView(Context context) {
        super(context);
    }

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        layout.mRecyclerView = this;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        adapter.mRecyclerView = this;
        mDataSetChanged = true;
        requestLayout();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public boolean isComputingLayout() {
        return mIsComputingLayout;
    }

    /** Always idle: this stand-in does not scroll. */
    public int getScrollState() {
        return SCROLL_STATE_IDLE;
    }

    /** The topmost child whose bounds, translation included, hold the point; null over blank space. */
    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float left = child.getLeft() + child.getTranslationX();
            float top = child.getTop() + child.getTranslationY();
            if (x >= left && x <= left + child.getWidth() && y >= top && y <= top + child.getHeight()) return child;
        }
        return null;
    }

    public ViewHolder getChildViewHolder(View child) {
        return ((LayoutParams) child.getLayoutParams()).mViewHolder;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mAdapter == null || mLayout == null) return;
        mIsComputingLayout = true;
        if (mDataSetChanged) {
            mDataSetChanged = false;
            removeAllViews();
            for (int position = 0; position < mAdapter.getItemCount(); position++) {
                ViewHolder holder = mAdapter.onCreateViewHolder(this, mAdapter.getItemViewType(position));
                holder.mPosition = position;
                mAdapter.onBindViewHolder(holder, position);
                ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                LayoutParams lp = params instanceof LayoutParams ? (LayoutParams) params
                        : params instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) params)
                        : params != null ? new LayoutParams(params) : new LayoutParams(-1, -2);
                lp.mViewHolder = holder;
                addView(holder.itemView, lp);
            }
        }
        mLayout.mWidth = r - l;
        mLayout.layoutChildren();
        mIsComputingLayout = false;
    }

    /** Binds the items to views of their type. */
    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView mRecyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /** Every item is bound again at the next layout. */
        public final void notifyDataSetChanged() {
            if (mRecyclerView != null) {
                mRecyclerView.mDataSetChanged = true;
                mRecyclerView.requestLayout();
            }
        }
    }

    /** One item's view and its adapter position. */
    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Places the recycler view's children. */
    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;
        private int mWidth;

        void layoutChildren() {
        }

        public int getWidth() {
            return mWidth;
        }

        public void requestLayout() {
            if (mRecyclerView != null) mRecyclerView.requestLayout();
        }

        /** The child's top; this stand-in draws no item decorations. */
        public int getDecoratedTop(View child) {
            return child.getTop();
        }
    }

    /** A child's layout params, which know the child's holder. */
    public static class LayoutParams extends MarginLayoutParams {
        ViewHolder mViewHolder;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
