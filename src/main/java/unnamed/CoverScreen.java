package unnamed;

import android.view.View;

/** Whether a view is shown on the cover screen (see TextViewTracker.isCoverScreen). */
public final class CoverScreen {
    private CoverScreen() {}

    public static boolean isOnCoverScreen(View view) {
        return TextViewTracker.isCoverScreen(view.getDisplay());
    }
}
