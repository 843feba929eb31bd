// Stand-in for system_server's BoundsCompatController (host program; not rebuilt): only the members the module touches.
package com.android.server.wm;

import android.content.res.Configuration;

/**
 * An activity's bounds compatibility: whether it keeps a fixed aspect ratio (scaled or
 * letterboxed) inside its parent's bounds. The host's rule is its own; here the answer is the one
 * the controller was made with.
 */
public class BoundsCompatController {
    private final ActivityRecord mOwner;
    private final boolean mFixedAspectRatio;

    public BoundsCompatController(ActivityRecord owner, boolean fixedAspectRatio) {
        mOwner = owner;
        mFixedAspectRatio = fixedAspectRatio;
    }

    public boolean canUseFixedAspectRatio(Configuration parentConfiguration) {
        return mFixedAspectRatio;
    }
}
