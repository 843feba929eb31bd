// Stands in for Compose UI's Constraints as an object: the packed constraints long of a measurement.
package unnamed;

public final class LayoutConstraints {
    public final long value;

    public LayoutConstraints(long value) {
        this.value = value;
    }
}
