// Compose UI's ConstraintsKt under its own name: see ConstraintsUtil (check, copy with default arguments).
package unnamed;

public final class ConstraintsKt extends ConstraintsUtil {
    private ConstraintsKt() {
    }
}
