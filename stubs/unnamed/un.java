// Stand-in for Compose's androidx.compose.ui.graphics.colorspace.ColorSpace under its short name (the colour
// space base: name, packed colour model, id; a/b = getMaxValue/getMinValue, d/e = toXy/toZ (the space's
// components to CIE XYZ), f = xyzaToColor). BaseColorSpace is the same class under its long names.
package unnamed;

public abstract class un {
    public final String name;
    public final long model;
    public final int id;

    public un(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
    }

    /** Compose's sRGB space has id 0; a colour packed for it is the 8-bit ARGB form. */
    public boolean isSrgb() {
        return this.id == 0;
    }

    /** The largest value of a component. */
    public abstract float a(int component);

    /** The smallest value of a component. */
    public abstract float b(int component);

    /** The components converted to CIE XYZ: x in the high 32 bits, y in the low 32 bits (float bits). */
    public abstract long d(float v0, float v1, float v2);

    /** The CIE XYZ z of the components. */
    public abstract float e(float v0, float v1, float v2);

    /** The colour with the CIE XYZ values in this space, packed for colorSpace (Compose's xyzaToColor). */
    public abstract long f(float x, float y, float z, float alpha, un colorSpace);

    @Override
    public String toString() {
        return this.name + " (id=" + this.id + ")";
    }
}
