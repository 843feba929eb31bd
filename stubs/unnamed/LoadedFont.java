// Stands in for Compose UI's TypefaceResult.Immutable: a typeface that is loaded (loaded true).
package unnamed;

import android.graphics.Typeface;

public final class LoadedFont {
    public Typeface typeface;
    public boolean loaded;
}
