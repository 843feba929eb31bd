package unnamed;

import android.view.View;

/** The app search overlay's cancel button (kind 1): a click closes the overlay. */
public final class CancelClickListener implements View.OnClickListener {
    public final int kind;
    public AppSearchOverlay target;

    public CancelClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        this.target.close();
    }
}
