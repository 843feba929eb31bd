// Compose UI's LayoutModifierNode under another name: see MeasureModifier.
package unnamed;

public interface LayoutProvider2 extends MeasureModifier {
}
