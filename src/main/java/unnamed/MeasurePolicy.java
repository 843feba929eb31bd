/*
 * Defines how a layout measures its children, with default intrinsic-size queries that reuse
 * measure itself. Each default wraps every child in a kind 0 IntrinsicSizeMeasurable asking for
 * Max or Min along Width or Height. It then builds constraints from the given size, measures in a
 * DirectionalLayoutScope that keeps the caller's layout direction, and reports the result's height
 * or width. The four defaults differ only in those two choices and in where the size goes in the
 * constraints.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface MeasurePolicy {
  MeasureResult measure(LayoutProvider scope, List measurables, long constraints);

  public default int maxIntrinsicHeight(final LayoutDirectionScope $this$maxIntrinsicHeight, final List measurables, final int height) {
    // Wrappers go into a new list, so the caller's measurables list is left as is; an empty list
    // still runs measure once with no children.
    List list = (List)(new ArrayList(measurables.size()));
    int size = measurables.size();

    int index;
    for(index = 0; index < size; ++index) {
      IntrinsicMeasurable measurable = (IntrinsicMeasurable)measurables.get(index);
      list.add(new IntrinsicSizeMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicDimension.Height, 0));
    }

    // The supplied size becomes the second argument here, whereas the width queries pass it as the
    // fourth.
    long constraints = ConstraintsFactory.of(0, height, 0, 0, 13);
    final MeasureResult result = this.measure((LayoutProvider)(new DirectionalLayoutScope($this$maxIntrinsicHeight, $this$maxIntrinsicHeight.getLayoutDirection())), list, constraints);
    // Because each wrapped child measures to its intrinsic, the height the policy reports is its
    // intrinsic height for the whole layout.
    return ((MeasureResult)result).height();
  }

  public default int maxIntrinsicWidth(final LayoutDirectionScope $this$maxIntrinsicWidth, final List measurables, final int height) {
    List list = (List)(new ArrayList(measurables.size()));
    int size = measurables.size();

    int index;
    for(index = 0; index < size; ++index) {
      IntrinsicMeasurable measurable = (IntrinsicMeasurable)measurables.get(index);
      list.add(new IntrinsicSizeMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicDimension.Width, 0));
    }

    long constraints = ConstraintsFactory.of(0, 0, 0, height, 7);
    MeasureResult result = this.measure((LayoutProvider)(new DirectionalLayoutScope($this$maxIntrinsicWidth, $this$maxIntrinsicWidth.getLayoutDirection())), list, constraints);
    return ((MeasureResult)result).width();
  }

  public default int minIntrinsicHeight(final LayoutDirectionScope $this$minIntrinsicHeight, final List measurables, final int height) {
    List list = (List)(new ArrayList(measurables.size()));
    int size = measurables.size();

    int index;
    for(index = 0; index < size; ++index) {
      IntrinsicMeasurable measurable = (IntrinsicMeasurable)measurables.get(index);
      list.add(new IntrinsicSizeMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicDimension.Height, 0));
    }

    long constraints = ConstraintsFactory.of(0, height, 0, 0, 13);
    MeasureResult result = this.measure((LayoutProvider)(new DirectionalLayoutScope($this$minIntrinsicHeight, $this$minIntrinsicHeight.getLayoutDirection())), list, constraints);
    return ((MeasureResult)result).height();
  }

  public default int minIntrinsicWidth(final LayoutDirectionScope $this$minIntrinsicWidth, final List measurables, final int height) {
    List list = (List)(new ArrayList(measurables.size()));
    int size = measurables.size();

    int index;
    for(index = 0; index < size; ++index) {
      IntrinsicMeasurable measurable = (IntrinsicMeasurable)measurables.get(index);
      list.add(new IntrinsicSizeMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicDimension.Width, 0));
    }

    long constraints = ConstraintsFactory.of(0, 0, 0, height, 7);
    MeasureResult result = this.measure((LayoutProvider)(new DirectionalLayoutScope($this$minIntrinsicWidth, $this$minIntrinsicWidth.getLayoutDirection())), list, constraints);
    return ((MeasureResult)result).width();
  }
}
