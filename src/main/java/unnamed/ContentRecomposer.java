/*
 * Stores the arguments of one FieldChangeTracker.content call and passes them back, together with
 * the supplied composer, whenever g runs.
 */
package unnamed;

// Re-invokes the composable with the captured arguments on recomposition.
public final class ContentRecomposer
        implements ek0 {
    public Modifier2 modifier;
    public ek0 trailing;
    public ek0 icon;
    public ek0 title;
    public int minHeight;
    public ek0 subtitle;
    public int style;
    public ek0 message;
    public ek0 buttonsText;
    public long buttonsTextColor;
    public IntrinsicSizeProvider buttonsTextContent;
    public aq slot;
    public int changed;
    public int defaults;

    @Override
    public final Object g(Object composer, Object force) {
        // There is a single changed word here; its lowest bit is forced on (4 becomes 5) before
        // ChangedFlags.update.
        FieldChangeTracker.content(this.modifier, this.trailing, this.icon, this.title, this.minHeight, this.subtitle, this.style, this.message, this.buttonsText, this.buttonsTextColor, this.buttonsTextContent, this.slot, (xk0) composer, ChangedFlags.update(this.changed | 1), this.defaults);
        return ph2.a;
    }
}
