package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Kind 0: a pill outline, corners of half the short side (the island's clip). */
public final class RoundOutlineProvider extends ViewOutlineProvider {
    public final int kind;

    public RoundOutlineProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        int width = view.getWidth();
        int height = view.getHeight();
        outline.setRoundRect(0, 0, width, height, Math.min(width, height) / 2f);
    }
}
