package unnamed;

import android.view.View;

import java.util.function.Consumer;

/**
 * A click listener whose work is chosen by kind. Kind 2 hands the clicked view to receiver, a
 * Consumer (the flip home's search button opening the search overlay).
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public Object receiver;

    public ClickDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                ((Consumer) receiver).accept(view);
                return;
            default:
                return;
        }
    }
}
