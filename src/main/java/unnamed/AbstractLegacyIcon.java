package unnamed;

/**
 * Adds no behaviour; both constructors defer to InsetsBuilderBase.
 */
public abstract class AbstractLegacyIcon extends InsetsBuilderBase {
    public AbstractLegacyIcon() {}

    public AbstractLegacyIcon(InsetsSnapshot insets) {
        super(insets);
    }
}
