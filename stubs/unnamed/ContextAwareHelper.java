// Stand-in for AndroidX Activity's ContextAwareHelper: holds the activity's context while it is available
// (from onCreate until it is destroyed).
package unnamed;

import android.content.Context;

public final class ContextAwareHelper {
    public Context context;
}
