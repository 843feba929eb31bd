// Stand-in for the flip home's RecentsContainer (host program; not rebuilt): only the members the module touches.
package com.miui.fliphome.recents.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The recents screen holding the task stack; leaving it goes back to the desktop. */
public class RecentsContainer extends FrameLayout {
    public RecentsContainer(Context context) {
        super(context);
    }

    /** Closes recents: the container hides and the desktop shows. */
    void dismissRecentsToHome(boolean animate) {
        setVisibility(View.GONE);
    }

    void onBackPressed() {
        dismissRecentsToHome(true);
    }
}
