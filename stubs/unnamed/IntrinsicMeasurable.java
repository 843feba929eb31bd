// Stands in for Compose UI's Measurable (with the IntrinsicMeasurable queries): MeasurableNode under another name,
// with parentData read as getParentData.
package unnamed;

public interface IntrinsicMeasurable extends MeasurableNode {
    Object getParentData();

    @Override
    default Object parentData() {
        return getParentData();
    }

    /** The main-axis size of a horizontal flow item: minIntrinsicWidth at the given height. */
    default int intrinsicWidth(int height) {
        return minIntrinsicWidth(height);
    }

    /** The cross-axis size of a horizontal flow item: minIntrinsicHeight at the given width. */
    default int intrinsicHeight(int width) {
        return minIntrinsicHeight(width);
    }
}
