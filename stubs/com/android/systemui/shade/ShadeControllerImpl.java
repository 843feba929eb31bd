// Stand-in for SystemUI's ShadeControllerImpl (host program; not rebuilt): only the members the module touches.
package com.android.systemui.shade;

/**
 * Keeps the shade window visible while expanded. Guess: the class names; the module reaches them only
 * as the type of NotificationPanelViewController.mOpenCloseListener and its enclosing instance.
 */
public class ShadeControllerImpl {
    private boolean mExpandedVisible;

    public void makeExpandedVisible() {
        mExpandedVisible = true;
    }

    public void makeExpandedInvisible() {
        mExpandedVisible = false;
    }

    public boolean isExpandedVisible() {
        return mExpandedVisible;
    }

    /** The panel's open/close listener: a finished close hides the expanded shade. */
    public class OpenCloseListener {
        public void onClosingFinished() {
            makeExpandedInvisible();
        }
    }
}
