// Stands in for Compose UI's ClipEntry: the platform ClipData it carries.
package unnamed;

import android.content.ClipData;

public final class ClipWrapper {
    public final ClipData clipData;

    public ClipWrapper(ClipData clipData) {
        this.clipData = clipData;
    }
}
