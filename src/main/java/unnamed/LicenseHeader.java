package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A merged composable lambda of the license screen: kind 1 is the header item of one selected
 * license entry (TaskHandler kind 0), above the entry's license text. Body not in the first commit:
 * GUESS, the entry's title, then its description and license as its row in the list shows them.
 */
public final class LicenseHeader implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public LicenseEntry entry;

    public LicenseHeader(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changed;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            Texts.text(entry.title, null, Themes.colors(composer).primaryText, UiKit.sp(20), FontWeight.BOLD, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
            Texts.text(entry.description + "\n" + entry.license, null, Themes.colors(composer).secondaryText,
                    UiKit.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
