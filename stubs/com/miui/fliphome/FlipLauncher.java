// Stand-in for the flip home's FlipLauncher (host program; not rebuilt): only the members the module touches.
package com.miui.fliphome;

import android.app.Activity;
import android.content.res.Configuration;

/** The flip home's activity. */
public class FlipLauncher extends Activity {
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
