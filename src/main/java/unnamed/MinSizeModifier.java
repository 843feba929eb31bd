/*
 * Layout modifier that imposes a minimum width from flags and a minimum height from size, each
 * converted with roundToPx, where NaN means no minimum. Intrinsic queries return the child's value
 * raised to that minimum, and measure widens only a zero minimum constraint before measuring the
 * child and reporting the child's own size.
 */
package unnamed;

public final class MinSizeModifier
    extends ModifierNode2 implements LayoutProvider2 {
  public float flags;
  public float size;

  @Override
  public final int minIntrinsicHeight(LayoutDirectionScope density, IntrinsicMeasurable w, int width) {
    int t0 = w.minIntrinsicHeight(width);
    int min;
    if (!Float.isNaN(size)) {
      min = density.roundToPx(size);
    } else {
      min = 0;
    }
    if (t0 < min) {
      return min;
    }
    return t0;
  }

  @Override
  public final MeasureResult measure(LayoutProvider layout, IntrinsicMeasurable w, long j) {
    int i10;
    // The minimum applies only when the incoming minimum width is 0 and is clamped to 0..maxWidth;
    // e.g. flags rounding to 120px with maxWidth 100 gives a minimum of 100, while a nonzero
    // incoming minimum is kept as is.
    if (!Float.isNaN(flags) && ConstraintBits.minWidth(j) == 0) {
      int horizontalSizeMin = layout.roundToPx(flags);
      i10 = ConstraintBits.maxWidth(j);
      if (horizontalSizeMin < 0) {
        horizontalSizeMin = 0;
      }
      if (horizontalSizeMin <= i10) {
        i10 = horizontalSizeMin;
      }
    } else {
      i10 = ConstraintBits.minWidth(j);
    }
    int horizontalSizeMax = ConstraintBits.maxWidth(j);
    int verticalSizeMin;
    // Same rule for height: a negative rounded size becomes 0 and the result never exceeds
    // maxHeight.
    if (!Float.isNaN(size) && ConstraintBits.minHeight(j) == 0) {
      int requested = layout.roundToPx(size);
      verticalSizeMin = ConstraintBits.maxHeight(j);
      int coerced = 0;
      if (requested >= 0) {
        coerced = requested;
      }
      if (coerced <= verticalSizeMin) {
        verticalSizeMin = coerced;
      }
    } else {
      verticalSizeMin = ConstraintBits.minHeight(j);
    }
    LayoutMeasurable result = w.measure(
        ConstraintFactory.create(i10, horizontalSizeMax, verticalSizeMin, ConstraintBits.maxHeight(j)));
    int g = result.width;
    int j0 = result.height;
    // The callback holds the measured child so the layout step can place it.
    PlacementCallback placement = new PlacementCallback(10);
    placement.placeable = result;
    return layout.layout(g, j0, EmptyMaps.EMPTY, placement);
  }

  @Override
  public final int minIntrinsicWidth(LayoutDirectionScope density, IntrinsicMeasurable w, int height) {
    int q0 = w.minIntrinsicWidth(height);
    int min;
    if (!Float.isNaN(flags)) {
      min = density.roundToPx(flags);
    } else {
      min = 0;
    }
    if (q0 < min) {
      return min;
    }
    return q0;
  }

  @Override
  public final int maxIntrinsicWidth(LayoutDirectionScope density, IntrinsicMeasurable w, int height) {
    int i0 = w.maxIntrinsicWidth(height);
    int min;
    if (!Float.isNaN(flags)) {
      min = density.roundToPx(flags);
    } else {
      min = 0;
    }
    if (i0 < min) {
      return min;
    }
    return i0;
  }

  @Override
  public final int maxIntrinsicHeight(LayoutDirectionScope density, IntrinsicMeasurable w, int width) {
    int h = w.maxIntrinsicHeight(width);
    int min;
    if (!Float.isNaN(size)) {
      min = density.roundToPx(size);
    } else {
      min = 0;
    }
    if (h < min) {
      return min;
    }
    return h;
  }
}
