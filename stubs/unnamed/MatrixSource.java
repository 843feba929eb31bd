// One-argument lambdas of the text field the shortened build merged into one class, told apart by kind. Kind 6 is
// the textFieldToRootTransform a text input session is given (Compose foundation's legacy text field): it would
// fill the matrix with the transform from the inner text field's coordinates to the root's. The coordinates
// stand-in has no geometry (every node sits at the root's origin), so the matrix is left as it is (identity).
// Other kinds are not in the first commit.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MatrixSource implements Function1<Object, Object> {
    public final int kind;
    /** The inner text field's coordinates (kind 6). */
    public NodeCoordinates coordinates;

    public MatrixSource(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object matrix) {
        if (kind != 6) {
            throw new IllegalStateException("MatrixSource kind " + kind + " is not in the first commit");
        }
        return Unit.INSTANCE;
    }
}
