// Stands in for a Compose UI node that is both measured and placed (a node coordinator or lookahead delegate):
// a Placeable that is also a Measurable.
package unnamed;

public abstract class LayoutMeasurable extends MeasuredItem implements IntrinsicMeasurable {
    @Override
    public Object getParentData() {
        return null;
    }
}
