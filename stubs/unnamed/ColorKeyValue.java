// The colour space of a Compose colour as colour animation keys its converter by: the space's id (the low 6 bits
// of a packed colour; 0 = sRGB). Equal ids are the same space.
package unnamed;

public final class ColorKeyValue {
    public final int id;

    public ColorKeyValue(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorKeyValue && ((ColorKeyValue) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "ColorSpace(id=" + id + ")";
    }
}
