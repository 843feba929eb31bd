// Stand-in for SystemUI's AuthController (host program; not rebuilt): only the members the module touches.
package com.android.systemui.biometrics;

import android.content.Context;

/** Shows the biometric prompt; asks whether the device is folded. */
public class AuthController {
    private final Context mContext;
    private final boolean mFolded;

    public AuthController(Context context, boolean folded) {
        mContext = context;
        mFolded = folded;
    }

    // Guess, as LayoutOptionHook's: the query's name (a boolean method whose name holds Fold).
    public boolean isFolded() {
        return mFolded;
    }
}
