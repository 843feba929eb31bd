// Stand-in for Compose's colorspace DoubleFunction (a transfer function: linearize or encode one component).
package unnamed;

public interface CurveFunction {
    double apply(double x);
}
