// Stands in for Compose UI's BiasAlignment.Horizontal (Alignment.Horizontal), doing its real work: a is the bias
// (-1 start, 0 centre, 1 end); align gives the offset of a child of the size in the space, mirrored for Rtl.
package unnamed;

public class HorizontalAlignment {
    public final float a;

    public HorizontalAlignment(float bias) {
        this.a = bias;
    }

    public int align(int size, int space, Density layoutDirection) {
        float center = (space - size) / 2.0f;
        float resolvedBias = layoutDirection == Density.Rtl ? -a : a;
        return Math.round(center * (1.0f + resolvedBias));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalAlignment && Float.compare(((HorizontalAlignment) other).a, a) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }

    @Override
    public String toString() {
        return "Horizontal(bias=" + a + ')';
    }
}
