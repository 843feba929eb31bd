/*
 * Exposes a Transform as a DoubleUnaryOperator: the operand is boxed as a Double, passed to
 * delegate.layout, and the result is read back through Number, so the delegate must return a
 * non-null Number.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final int kind;
    public Transform delegate;

    public DoubleFunctionAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final double applyAsDouble(double operand) {
        switch (this.kind) {
            case 0:
                return ((Number) this.delegate.layout(Double.valueOf(operand))).doubleValue();
            default:
                return ((Number) this.delegate.layout(Double.valueOf(operand))).doubleValue();
        }
    }
}
