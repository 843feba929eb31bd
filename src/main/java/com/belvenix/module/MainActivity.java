package com.belvenix.module;

import android.os.Bundle;
import android.view.Window;

import unnamed.ActionConstants;
import unnamed.BaseComposeActivity;
import unnamed.ComposeActivityHelper;
import unnamed.ScrimInstaller;

public final class MainActivity extends BaseComposeActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The scrim plus disabled navigation-bar contrast lets content draw under the navigation
        // bar without a forced contrast backdrop.
        ScrimInstaller.installScrim(this);
        Window window = getWindow();
        window.setNavigationBarContrastEnforced(false);
        ComposeActivityHelper.setContent(this, ActionConstants.DEFAULT_CONTENT);
    }
}
