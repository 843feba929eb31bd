// Compose animation-core's AnimationVector under another name (see AnimVector); concrete vectors extend this one.
package unnamed;

public abstract class AnimationVector extends ValueVector {
}
