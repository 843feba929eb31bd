// Compose UI's Constraints helpers under another name: see ConstraintsUtil.
package unnamed;

public final class ConstraintBits extends ConstraintsUtil {
    private ConstraintBits() {
    }
}
