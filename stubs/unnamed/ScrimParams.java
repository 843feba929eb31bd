// Stand-in for androidx.activity's SystemBarStyle: the light and dark scrim colours of one system bar
// and the test that tells whether the bar is dark (Resources -> Boolean).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScrimParams {
    public int lightColor;
    public int darkColor;
    public Function1 trace;

    /** The scrim colour for the current mode. */
    public final int getScrim(boolean isDark) {
        return isDark ? darkColor : lightColor;
    }
}
