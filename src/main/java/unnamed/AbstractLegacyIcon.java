package unnamed;

/**
 * Adds no behaviour; both constructors defer to RectCache.
 */
public abstract class AbstractLegacyIcon extends RectCache {
    public AbstractLegacyIcon() {}

    public AbstractLegacyIcon(WindowInsetsCompat insets) {
        super(insets);
    }
}
