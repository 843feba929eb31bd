// Stand-in for androidx.activity's hidden edge-to-edge view: it draws nothing and re-applies the
// system-bar styles whenever the configuration (for example night mode) changes.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ScrimView extends View {
    public final Runnable applier;

    public ScrimView(Runnable applier, Context context) {
        super(context);
        this.applier = applier;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applier.run();
    }
}
