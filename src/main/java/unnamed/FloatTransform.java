/*
 * Mutable 3D-style transform values with defaults: zero offsets and angles, unit scale, distance
 * 8, and packedValue from DefaultValues.longDefault.
 */
package unnamed;

public final class FloatTransform {
    public float offsetX;
    public float offsetY;
    public float angleX;
    public float angleY;
    public float angleZ;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float distance = 8.0f;
    public long packedValue;

    public FloatTransform() {
        int defaultFlags = DefaultValues.intDefault;
        packedValue = DefaultValues.longDefault;
    }
}
