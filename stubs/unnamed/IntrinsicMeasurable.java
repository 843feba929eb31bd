// Stands in for Compose UI's Measurable (with the IntrinsicMeasurable queries): MeasurableNode under another name,
// with parentData read as getParentData.
package unnamed;

public interface IntrinsicMeasurable extends MeasurableNode {
    Object getParentData();

    @Override
    default Object parentData() {
        return getParentData();
    }
}
