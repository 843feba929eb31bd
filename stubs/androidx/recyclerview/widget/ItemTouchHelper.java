// Stand-in for androidx.recyclerview's ItemTouchHelper (a library the flip home bundles; not rebuilt): only the members the module touches.
package androidx.recyclerview.widget;

/** Drags and swipes a recycler view's items; its Callback hears when a drag starts and ends. */
public class ItemTouchHelper {
    public static final int ACTION_STATE_IDLE = 0;
    public static final int ACTION_STATE_DRAG = 2;

    public abstract static class Callback {
        /** A holder is picked up (ACTION_STATE_DRAG) or, with null, let go. */
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        }

        /** The drag of this holder is over: its view is put back where the layout placed it. */
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setTranslationX(0f);
            viewHolder.itemView.setTranslationY(0f);
        }
    }
}
