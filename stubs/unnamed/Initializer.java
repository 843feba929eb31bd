// Stand-in for AndroidX Startup's Initializer: a component made at app start by the startup initializer, after
// the components it depends on.
package unnamed;

import android.content.Context;
import java.util.List;

public interface Initializer {
    /** Makes the component. */
    Object create(Context context);

    /** The Initializer classes that must be made first. */
    List dependencies();
}
