// The animation progress an AnimationHolder's spec reports (0 at the start, 1 at the end). Known only from its one
// caller, DrawAction's fade layer block; what produces it is not in the first commit.
package unnamed;

public interface FractionSource {
    float fraction();
}
