package com.belvenix.module;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;

import java.lang.invoke.VarHandle;

import unnamed.BaseComposeActivity;
import unnamed.ComposableLambdaImpl;
import unnamed.ComposeActivityHelper;
import unnamed.ComposeHelpersKt;
import unnamed.ComparisonUtils;
import unnamed.ObservableValue;
import unnamed.ScrimInstaller;
import unnamed.TransparentSurfaceArgs;

/**
 * Shows a cover-display view for one app package, which is taken from the launching intent.
 */
public final class CoverAppDisplayActivity extends BaseComposeActivity {
    public static final int DEFAULT_CODE = 0;

    public final ObservableValue packageState =
            ComposeHelpersKt.createState(null);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyIntent finishes the activity when no valid package is found, so return before
        // installing any UI.
        applyIntent(getIntent());
        if ((String) packageState.getValue() == null) {
            return;
        }
        ScrimInstaller.installScrim(this);
        Window window = getWindow();
        window.setNavigationBarContrastEnforced(false);
        // The owner is set before the fence so that write is ordered before the content object is
        // handed to setContent.
        TransparentSurfaceArgs content = new TransparentSurfaceArgs(6);
        content.owner = this;
        VarHandle.storeStoreFence();
        ComposeActivityHelper.setContent(this, new ComposableLambdaImpl(
                955221710,
                true,
                content));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in line with the package now shown. An
        // invalid new intent finishes the activity.
        setIntent(intent);
        applyIntent(intent);
    }

    /**
     * Accepts only the SHOW_APP_DISPLAY action with an opaque package URI and no fragment. For
     * example, "package:com.example.app" yields "com.example.app", while
     * "package:com.example.app#x" yields null.
     */
    public final void applyIntent(Intent intent) {
        String packageName = null;
        Uri uri = null;
        if (intent != null && "com.belvenix.module.SHOW_APP_DISPLAY".equals(intent.getAction())) {
            uri = intent.getData();
        }
        if (uri != null
                && uri.isOpaque()
                && "package".equals(uri.getScheme())
                && uri.getFragment() == null) {
            String scheme = uri.getSchemeSpecificPart();
            if (ComparisonUtils.isValidPackage(scheme)) {
                packageName = scheme;
            }
        }
        ObservableValue requestState = packageState;
        // A null value here ends the activity.
        requestState.setValue(packageName);
        if ((String) requestState.getValue() == null) {
            finish();
        }
    }
}
