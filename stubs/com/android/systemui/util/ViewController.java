// Stand-in for SystemUI's ViewController (host program; not rebuilt): only the members the module touches.
package com.android.systemui.util;

import android.view.View;

/** A controller of one view, which it keeps in mView. */
public abstract class ViewController<T extends View> {
    protected final T mView;

    protected ViewController(T view) {
        mView = view;
    }
}
