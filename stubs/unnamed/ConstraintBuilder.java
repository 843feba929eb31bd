// Compose UI's Constraints helpers under another name: see ConstraintsUtil.
package unnamed;

public final class ConstraintBuilder extends ConstraintsUtil {
    private ConstraintBuilder() {
    }
}
