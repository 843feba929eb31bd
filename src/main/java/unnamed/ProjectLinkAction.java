/*
 * Draws one of two project links, chosen by variant. Each draws an openLink entry with a fixed
 * label and address, and uses a LinkLauncher bound to the current context as its action. The
 * launcher is kept in the composer and rebuilt only when the context changes or nothing has been
 * stored yet.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;

public final class ProjectLinkAction implements BlockFunction {
    public final int variant;

    public Context context;

    public ProjectLinkAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ColorDefaults empty = RememberSentinel.EMPTY;
        switch (variant) {
            case 0:
                StatePair state = (StatePair) obj;
                Composer composer = (Composer) obj2;
                // obj3 carries change flags. Bit 0 goes to shouldRecompose, and the second
                // argument is false only when bits 0 and 4 read exactly 16: 16 gives false, while
                // 17 and 0 give true.
                int code = (int) ((Integer) obj3);
                // getClass acts as a null check, so a null state throws before any composition
                // work.
                state.getClass();
                if (composer.shouldRecompose(code & 1, (code & 17) != 16)) {
                    boolean changed = composer.changed(context);
                    Object rememberedValue = composer.rememberedValue();
                    // RememberSentinel.EMPTY marks an empty slot, so the first pass always builds
                    // a launcher. Later passes reuse it until changed reports a different context.
                    if (changed || rememberedValue == empty) {
                        // Variant 0 builds LinkLauncher(2), while the default branch below builds
                        // LinkLauncher(0) for the second address.
                        rememberedValue = new LinkLauncher(2);

                        ((LinkLauncher) rememberedValue).context = context;
                        Object value = (Producer) rememberedValue;
                        composer.updateRememberedValue(value);

                        ActionConstants.openLink("项目主页", null, "github.com/example-dev/first-project", null, (Producer) value, composer, 3078, 3574);
                    } else {
                        ActionConstants.openLink("项目主页", null, "github.com/example-dev/first-project", null, (Producer) rememberedValue, composer, 3078, 3574);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                StatePair state1 = (StatePair) obj;
                Composer composer1 = (Composer) obj2;
                code = (int) ((Integer) obj3);
                state1.getClass();
                if (composer1.shouldRecompose(code & 1, (code & 17) != 16)) {
                    boolean changed = composer1.changed(context);
                    Object rememberedValue = composer1.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new LinkLauncher(0);

                        ((LinkLauncher) rememberedValue).context = context;
                        Object value = (Producer) rememberedValue;
                        composer1.updateRememberedValue(value);

                        ActionConstants.openLink("项目主页", null, "github.com/example-org/second-project", null, (Producer) value, composer1, 3078, 3574);
                    } else {
                        ActionConstants.openLink("项目主页", null, "github.com/example-org/second-project", null, (Producer) rememberedValue, composer1, 3078, 3574);
                    }
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
        }
    }

}
