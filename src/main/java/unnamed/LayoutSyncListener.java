package unnamed;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * A layout listener whose work is chosen by kind. Kind 1 is put on a search bar cell
 * (SearchBarInjector.addCell): after each layout the whole cell, at least 48dp tall, forwards its
 * touches to the view it centres (target), so the small button gets a full-size touch target.
 */
public final class LayoutSyncListener implements View.OnLayoutChangeListener {
    public final int kind;
    public View container;
    public View target;

    public LayoutSyncListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 1: {
                View cell = container;
                View child = target;
                // Only a view still inside this cell gets the cell's touches.
                if (cell == null || child == null || child.getParent() != cell) {
                    return;
                }
                cell.setTouchDelegate(new TouchDelegate(new Rect(0, 0, cell.getWidth(), cell.getHeight()), child));
                return;
            }
            default:
                return;
        }
    }
}
