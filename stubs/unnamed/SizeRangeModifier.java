// Stands in for Compose foundation's heightInLines modifier (HeightInLinesModifier) as the core text field adds it:
// the text style and the minimum and maximum line counts. Nothing is measured in the stand-in, so it only keeps them.
package unnamed;

public final class SizeRangeModifier implements AnimationSpec {
    public ItemBackground style;
    public int min;
    public int max;
}
