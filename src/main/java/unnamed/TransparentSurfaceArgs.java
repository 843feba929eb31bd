package unnamed;

import com.belvenix.module.CoverAppDisplayActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Merged restart lambda (composer, changed) told apart by kind. Kind 6 is CoverAppDisplayActivity's
 * content: the page of the package the activity holds in packageState, read on every run so a new
 * intent recomposes it. It is the cover-app page for that one package (SettingsScreens.coverApps) over
 * the settings store as MainActivity's root keeps it; the title bar's back is ActionTask kind 4, the
 * activity's finish (GUESS: the page's top bar is not in the first commit). Other kinds are not known
 * from the callers.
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
        SettingsController controller = SettingsController.Companion.get(activity);
        LazyHolder2 controls = (LazyHolder2) ComposeHelpersKt.rememberSavedState(controller.settings, composer);
        Object back = composer.rememberedValue();
        if (back == Composer.EMPTY) {
            back = new ActionTask(0, activity, CoverAppDisplayActivity.class, "finish", "finish()V", 0, 0, 4);
            composer.updateRememberedValue(back);
        }
        Object listState = composer.rememberedValue();
        if (listState == Composer.EMPTY) {
            listState = new LayoutInfoHolder(0, 0);
            composer.updateRememberedValue(listState);
        }
        // A new intent without a package finishes the activity; nothing is shown for it.
        if (packageName != null) {
            Base.iconButton((Producer) back, Colors.INSTANCE, true, 0L, 0.0F, 0.0F, 0.0F, null, composer, 0, 0);
            Base.list(null, (LayoutInfoHolder) listState, null, false, null, true, null, null, null, null, null,
                    SettingsScreens.coverApps(controller, (Controls) controls.getValue(), packageName, activity,
                            composer), composer, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
