// Stands in for Compose UI's AndroidViewsHandler: the holders of the Android views embedded in a compose view.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AndroidViewsHandler {
    public final List<HostedView> holders = new ArrayList<>();
}
