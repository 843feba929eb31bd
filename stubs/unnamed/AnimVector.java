// Stands in for Compose animation-core's AnimationVector: a fixed number of animated floats. ValueVector and
// AnimationVector are the same class under other names; they extend this one in a line (AnimVector <- ValueVector
// <- AnimationVector), so a concrete vector extending AnimationVector fits all three.
package unnamed;

public abstract class AnimVector {
    public abstract float get(int index);

    public abstract void set(int index, float value);

    public abstract int size();

    /** A vector of the same size with every value 0. */
    public abstract AnimVector newVector();

    public void reset() {
        for (int i = 0; i < size(); i++) {
            set(i, 0.0f);
        }
    }
}
