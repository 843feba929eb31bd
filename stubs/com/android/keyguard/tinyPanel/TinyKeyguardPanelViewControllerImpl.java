// Stand-in for SystemUI's TinyKeyguardPanelViewControllerImpl (host program; not rebuilt): only the members the module touches.
package com.android.keyguard.tinyPanel;

import android.view.View;

import com.android.keyguard.widget.TinyCameraView;

/** The cover keyguard panel's controller: it shows its camera view's icon when it can. */
public class TinyKeyguardPanelViewControllerImpl {
    private final TinyCameraView mTinyCameraView;

    public TinyKeyguardPanelViewControllerImpl(TinyCameraView cameraView) {
        mTinyCameraView = cameraView;
    }

    /** The icon can show when the panel has a camera view. */
    public boolean canShowCameraIcon() {
        return mTinyCameraView != null;
    }

    public void updateCameraIconVisibility() {
        if (mTinyCameraView != null) {
            mTinyCameraView.getCameraIconView().setVisibility(canShowCameraIcon() ? View.VISIBLE : View.GONE);
        }
    }

    public void onViewAttachedToWindow(View view) {
    }
}
