// Compose UI's Constraints helpers under another name: see ConstraintsUtil.
package unnamed;

public final class ConstraintFactory extends ConstraintsUtil {
    private ConstraintFactory() {
    }
}
