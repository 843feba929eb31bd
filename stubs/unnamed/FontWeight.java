// Stands in for Compose UI text's FontWeight: a font weight from 1 to 1000 (400 regular, 500 medium,
// 600 semi-bold).
package unnamed;

/**
 * Unlike Compose's FontWeight, this stub does not implement Comparable, so weights have no
 * compareTo.
 */
public final class FontWeight {
    public static final FontWeight REGULAR = new FontWeight(400);
    public static final FontWeight MEDIUM = new FontWeight(500);
    public static final FontWeight semiBold = new FontWeight(600);

    public final int weight;

    public FontWeight(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current " + weight);
        }
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ')';
    }

    public static final FontWeight BOLD = new FontWeight(700);
}
