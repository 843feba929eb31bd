// Stands in for Compose foundation's TextContextMenuTextClassificationItem: a context menu item for one action of a
// TextClassification (index -1: the classification's own icon/label/intent), keyed by the request it came from.
package unnamed;

import android.view.textclassifier.TextClassification;

public final class ClassificationAction {
    public final Object key;
    public TextClassification classification;
    public int index;

    public ClassificationAction(Object key) {
        this.key = key;
    }
}
