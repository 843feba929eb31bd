package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/**
 * Merged one-argument lambda. Kind 28 is the system-bar style's dark-mode test: true when the
 * resources are in night mode. Kinds 16 and 21 (the savers' restore steps: new
 * SwipeController((Integer) value) and new SessionController((Long) value)) go in once those two
 * classes compile; until then this class must not name them.
 */
public final class StateTrace implements Function1 {
    public final int kind;

    public StateTrace(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 28: {
                Resources resources = (Resources) value;
                int nightMode = resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                return Boolean.valueOf(nightMode == Configuration.UI_MODE_NIGHT_YES);
            }
            default:
                throw new IllegalStateException("StateTrace kind " + kind);
        }
    }
}
