/*
 * Stores outline points, bounds and spring settings for a deformable closed shape; buildPath turns
 * the points array into a smooth closed Path, and falloff gives a weight that drops with distance.
 */
package unnamed;

import android.graphics.Path;

public final class SmoothCurveBuilder {
    public Path strokePath;
    public Path fillPath;
    public float[] xs;
    public float[] ys;
    public float[] points;
    public int pointCount;
    public int segmentCount;
    public float scale;
    public float minX;
    public float maxX;
    public float minY;
    public float maxY;
    public float spacing;
    public float offsetX;
    public float offsetY;
    public float tension;
    public float stiffness;
    public float damping;
    public float threshold;
    public float weight;
    public float radius;
    public boolean closed;
    public boolean dirty;

    /**
     * points holds the x, y pairs of a closed polygon and needs at least one pair; indexes wrap
     * modulo its length, and each segment to the next vertex gets Catmull-Rom control points: with
     * four vertices, P0 to P1 uses P0 + (P1 − P3)/6 and P1 − (P2 − P0)/6.
     */
    public final void buildPath(Path target) {
        target.rewind();
        int N = this.points.length;
        target.moveTo(this.points[0], this.points[1]);
        for (int i = 0; i < N; i += 2) {
            int i1 = (i + N - 2) % N;
            int i2 = (i + 2) % N;
            int i3 = (i + 4) % N;
            float c1x = this.points[i] + (this.points[i2] - this.points[i1]) / 6.0f;
            float c1y = this.points[i + 1] + (this.points[i2 + 1] - this.points[i1 + 1]) / 6.0f;
            float c2x = this.points[i2] - (this.points[i3] - this.points[i]) / 6.0f;
            float c2y = this.points[i2 + 1] - (this.points[i3 + 1] - this.points[i + 1]) / 6.0f;
            target.cubicTo(c1x, c1y, c2x, c2y, this.points[i2], this.points[i2 + 1]);
        }
        target.close();
    }

    /**
     * Weight is 1 / (1 + d²)², with distance scaled by scale * r: 1 at the centre and 0.25 at one
     * scaled radius.
     */
    public final float falloff(float x, float y, float cx, float cy, float r) {
        float dx = (x - cx) / (this.scale * r);
        float dy = (y - cy) / (this.scale * r);
        float dSq = 1.0f + dx * dx + dy * dy;
        return 1.0f / (dSq * dSq);
    }

    /** Deformation centres (start above the touch point, end mirrored through the view centre). */
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    /** Spring amounts the outline was last displaced by. */
    public float primaryValue;
    public float secondaryValue;
    /** Smallest displacement of the last deformed outline. */
    public float minOffset;
}
