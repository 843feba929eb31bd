// Stands in for a cached text classification: the packed TextRange (offset) and the text it was made for, and the
// platform TextClassification.
package unnamed;

import android.view.textclassifier.TextClassification;

public final class CachedClassification {
    public final long offset;
    public final CharSequence text;
    public final TextClassification classification;

    public CachedClassification(long offset, CharSequence text, TextClassification classification) {
        this.offset = offset;
        this.text = text;
        this.classification = classification;
    }
}
