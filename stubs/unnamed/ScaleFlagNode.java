// Stands in for the Compose modifier node that ScaleFlagState creates: it keeps the element's scale and
// enabled flag (nothing is drawn here).
package unnamed;

public final class ScaleFlagNode extends ModifierNode {
    public float scale;
    public boolean enabled;
}
