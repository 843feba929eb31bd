// Stands in for Compose foundation's PlatformMagnifierImpl (kind 3, the one MagnifierModifierNode builds) under
// the name MagnifierModifierNode gives it: value is the android.widget.Magnifier it drives.
package unnamed;

import android.widget.Magnifier;

public final class CoroutineOwner {
    public final int kind;
    public final Object value;

    public CoroutineOwner(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /** PlatformMagnifier.size: the magnifier's size as a packed IntSize (width high, height low). */
    public long size() {
        Magnifier magnifier = (Magnifier) value;
        return ((long) magnifier.getWidth() << 32) | (magnifier.getHeight() & 0xFFFFFFFFL);
    }

    /** PlatformMagnifier.updateContent: redraws the magnified content. */
    public void updateContent() {
        ((Magnifier) value).update();
    }
}
