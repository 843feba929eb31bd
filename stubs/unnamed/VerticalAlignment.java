// Stands in for Compose UI's BiasAlignment.Vertical, doing its real work: a is the bias (-1 top, 0 centre,
// 1 bottom); align gives the offset of a child of the size in the space.
package unnamed;

public class VerticalAlignment {
    public final float a;

    public VerticalAlignment(float bias) {
        this.a = bias;
    }

    public int align(int size, int space) {
        float center = (space - size) / 2.0f;
        return Math.round(center * (1.0f + a));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalAlignment && Float.compare(((VerticalAlignment) other).a, a) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }

    @Override
    public String toString() {
        return "Vertical(bias=" + a + ')';
    }
}
