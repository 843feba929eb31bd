/*
 * Contract for a measurable child: parent data, measure, and four intrinsic-size queries.
 */
package unnamed;

public interface MeasurableNode {

    Object parentData();

    LayoutMeasurable measure(long j);

    int maxIntrinsicWidth(int i);

    int maxIntrinsicHeight(int i);

    int minIntrinsicWidth(int i);

    int minIntrinsicHeight(int i);
}
