// One row of the per-app display list (AppListItem), the card's content lambda with what it captures. The
// row's body is not in the first commit: the stand-in composes nothing.
package unnamed;

import android.content.pm.PackageManager;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AppRowContent implements Function3 {
    public String searchQuery;
    public IconTarget app;
    public List modes;
    public int modeIndex;
    public Set selectedApps;
    public int scale;
    public LazyHolder2 queryState;
    public boolean highlighted;
    public PagerLayoutState listState;
    public PackageManager packageManager;
    public boolean inFullscreen;
    public int defaultScale;

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
