// Compose UI's Constraints helpers under another name: see ConstraintsUtil.
package unnamed;

public final class ConstraintValues extends ConstraintsUtil {
    private ConstraintValues() {
    }
}
