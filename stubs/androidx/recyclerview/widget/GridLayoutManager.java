// Stand-in for androidx.recyclerview's GridLayoutManager (a library the flip home bundles; not rebuilt): only the members the module touches.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

/**
 * Lays the items out in rows of spanCount equal columns; an item takes as many columns as its
 * SpanSizeLookup says. Its superclass LinearLayoutManager is folded in (find*, scrollTo*).
 */
public class GridLayoutManager extends RecyclerView.LayoutManager {
    private int mSpanCount;
    private SpanSizeLookup mSpanSizeLookup = new DefaultSpanSizeLookup();

    public GridLayoutManager(Context context, int spanCount) {
        setSpanCount(spanCount);
    }

    public int getSpanCount() {
        return mSpanCount;
    }

    public void setSpanCount(int spanCount) {
        if (spanCount == mSpanCount) return;
        mSpanCount = spanCount;
        requestLayout();
    }

    public SpanSizeLookup getSpanSizeLookup() {
        return mSpanSizeLookup;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        mSpanSizeLookup = spanSizeLookup;
    }

    /** The adapter position of the first child shown, or NO_POSITION. */
    public int findFirstVisibleItemPosition() {
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View child = mRecyclerView.getChildAt(i);
            if (child.getBottom() > 0 && child.getTop() < mRecyclerView.getHeight()) {
                return mRecyclerView.getChildViewHolder(child).mPosition;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public View findViewByPosition(int position) {
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View child = mRecyclerView.getChildAt(i);
            if (mRecyclerView.getChildViewHolder(child).mPosition == position) return child;
        }
        return null;
    }

    /** Lays out again; this stand-in shows every item and does not scroll. */
    public void scrollToPositionWithOffset(int position, int offset) {
        requestLayout();
    }

    @Override
    void layoutChildren() {
        int columnWidth = getWidth() / mSpanCount;
        int column = 0;
        int top = 0;
        int rowHeight = 0;
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View child = mRecyclerView.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int span = Math.min(mSpanSizeLookup.getSpanSize(lp.mViewHolder.mPosition), mSpanCount);
            if (column + span > mSpanCount) {
                column = 0;
                top += rowHeight;
                rowHeight = 0;
            }
            int width = columnWidth * span - lp.leftMargin - lp.rightMargin;
            child.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), lp.height >= 0
                    ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int left = column * columnWidth + lp.leftMargin;
            int childTop = top + lp.topMargin;
            child.layout(left, childTop, left + width, childTop + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, lp.topMargin + child.getMeasuredHeight() + lp.bottomMargin);
            column += span;
        }
    }

    /** How many columns each item takes. This stand-in caches no span indexes, so there is nothing to invalidate. */
    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);

        public void invalidateSpanIndexCache() {
        }

        public void invalidateSpanGroupIndexCache() {
        }
    }

    /** Each item takes one column. */
    public static final class DefaultSpanSizeLookup extends SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }
    }
}
