// Stand-in for the flip home's HomeRecyclerView (host program; not rebuilt): only the members the module touches.
package com.miui.fliphome.recyclerview;

import android.content.Context;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.miui.fliphome.FlipLauncherFragment;

/** The desktop's recycler view; its launcher fragment sets itself when it takes the view. */
public class HomeRecyclerView extends RecyclerView {
    private FlipLauncherFragment mFlipLauncherFragment;

    public HomeRecyclerView(Context context) {
        super(context);
    }

    public void setFlipLauncherFragment(FlipLauncherFragment fragment) {
        mFlipLauncherFragment = fragment;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void dispatchWindowFocusChanged(boolean hasFocus) {
        super.dispatchWindowFocusChanged(hasFocus);
    }
}
