// Stand-in for Compose foundation's LayoutWeightElement (Modifier.weight(weight, fill)) in a Row or Column.
package unnamed;

public final class WeightModifier implements ModifierChain {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
