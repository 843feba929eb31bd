// A holder of a running animation whose spec gives its progress (fraction). Known only from its one caller,
// DrawAction's fade layer block (alpha follows the fraction while a transition runs).
package unnamed;

public class AnimationHolder {
    public FractionSource spec;
}
