// Stand-in for the part of Compose's AndroidComposeView that its ComponentCallbacks serve: the
// current configuration, the image-vector cache and resource cache that low memory clears, and
// the window-focus state.
package unnamed;

import android.content.res.Configuration;

import java.util.HashMap;

public class ComponentOwner {
    public Configuration configuration;
    public final VectorCache cacheHolder = new VectorCache();
    /** Guards its own store; callers lock on it. */
    public final ResourceHolder lock = new ResourceHolder();
    public final FocusHolder focusState = new FocusHolder();

    public void updateConfiguration(Configuration configuration) {
        this.configuration = new Configuration(configuration);
    }

    public static final class VectorCache {
        public final HashMap store = new HashMap();
    }

    public static final class FocusHolder {
        public final MutableState value = new SnapshotMutableState(Boolean.FALSE);
    }

    /** Owner.density: the density the hosted nodes measure and draw with. */
    public Constraints density;
}
