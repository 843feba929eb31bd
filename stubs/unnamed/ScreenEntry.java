// Stands in for the entry a screen registry builds for a key (SwitchContinuation case 19): the key, its content, its
// metadata and the binding's options.
package unnamed;

import java.util.Map;

public final class ScreenEntry {
    public final Object key;
    public final Object content;
    public final Map metadata;
    public final Object options;

    public ScreenEntry(Object key, Object content, Map metadata, Object options) {
        this.key = key;
        this.content = content;
        this.metadata = metadata;
        this.options = options;
    }
}
