package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.belvenix.module.CoverAppDisplayActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Merged restart lambda (composer, changed) told apart by kind. Kind 6 is CoverAppDisplayActivity's
 * content: the page of the package the activity holds in packageState, read on every run so a new
 * intent recomposes it. It shows the app's label and package name; its click finishes the
 * activity. Other kinds are not known from the callers.
 */
public final class TransparentSurfaceArgs implements Function2 {
    public final int kind;
    public CoverAppDisplayActivity owner;

    public TransparentSurfaceArgs(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        if (kind != 6) {
            throw new IllegalStateException("TransparentSurfaceArgs kind " + kind + " is not identified");
        }
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        CoverAppDisplayActivity activity = this.owner;
        String packageName = (String) activity.packageState.getValue();
        if (packageName != null) {
            String label = packageName;
            PackageManager packageManager = activity.getPackageManager();
            try {
                ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
                label = String.valueOf(packageManager.getApplicationLabel(info));
            } catch (PackageManager.NameNotFoundException missing) {
                // An app that is not installed is shown by its package name.
            }
            kotlin.jvm.functions.Function0<Object> close = () -> {
                activity.finish();
                return Unit.INSTANCE;
            };
            ActionConstants.settingsRow(label, null, packageName, null, close, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
