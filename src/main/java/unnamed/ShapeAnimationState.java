/*
 * Holds public animation and geometry fields for other code to fill and read. Its own behavior is
 * to forward createSession to delegate and to answer the Constraints minimum and maximum from
 * stiffness and damping.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class ShapeAnimationState implements SessionFactory, Constraints {

    public SessionFactory delegate;

    public float stiffness;

    public float damping;

    public float startWidth;

    public float endWidth;

    public DrawStyle strokeStyle;

    public DrawStyle fillStyle;

    public SnapshotFlowManager target;

    public SnapshotFlowManager nextTarget;

    public int frameCount;

    public float progress;

    public int cornerCount;

    public float[] distances;

    public float minValue;

    public float maxValue;

    public int index;

    public int segmentCount;

    public float currentWidth;

    public double[] xValues;
    public float[] yValues;
    public float[] tangents;

    public Anchor curve;

    public LayoutNode2 easing;

    public long startTime;

    public float offset;

    public float speed;

    public Density interpolator;

    public int pointCount;

    public float lastValue;

    public float nextValue;

    public float[][] controlPoints;

    public float[][] pathPoints;

    public float[] lengths;

    @Override
    public final ShaderDrawScope createSession(String main, String sub) {
        // Both names are null-checked before delegating; delegate must already be set, or the call
        // throws NullPointerException.
        main.getClass();
        sub.getClass();
        return delegate.createSession(main, sub);
    }

    @Override
    public final float getMinValue() {
        // Reports stiffness as the minimum value; damping, below, is reported as the maximum.
        return stiffness;
    }

    @Override
    public final float getMaxValue() {
        return damping;
    }
}
