// Compose UI's Measurable under its short name: e = measure.
package unnamed;

public interface b41 extends IntrinsicMeasurable {
    default LayoutMeasurable e(long constraints) {
        return measure(constraints);
    }
}
