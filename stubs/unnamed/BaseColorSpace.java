// Stand-in for Compose's ColorSpace under its long member names (maxValue/minValue = getMaxValue/getMinValue,
// packXy/computeZ = toXy/toZ, toColor = xyzaToColor). It is the short-named un with each short member
// forwarding to the long one.
package unnamed;

public abstract class BaseColorSpace extends un {

    public BaseColorSpace(String name, long model, int id) {
        super(name, model, id);
    }

    public abstract float maxValue(int component);

    public abstract float minValue(int component);

    public abstract long packXy(float v0, float v1, float v2);

    public abstract float computeZ(float v0, float v1, float v2);

    public abstract long toColor(float x, float y, float z, float alpha, BaseColorSpace colorSpace);

    @Override
    public final float a(int component) {
        return maxValue(component);
    }

    @Override
    public final float b(int component) {
        return minValue(component);
    }

    @Override
    public final long d(float v0, float v1, float v2) {
        return packXy(v0, v1, v2);
    }

    @Override
    public final float e(float v0, float v1, float v2) {
        return computeZ(v0, v1, v2);
    }

    /** Every long-named space extends this class, so a destination colour space given here is one of them. */
    @Override
    public final long f(float x, float y, float z, float alpha, un colorSpace) {
        return toColor(x, y, z, alpha, (BaseColorSpace) colorSpace);
    }
}
