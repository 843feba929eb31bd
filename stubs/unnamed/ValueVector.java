// Compose animation-core's AnimationVector under another name (see AnimVector).
package unnamed;

public abstract class ValueVector extends AnimVector {
}
