// One class of the shortened build in two roles. Compose graphics: the Paint a draw call is made with (the
// draw stand-in draws nothing, so it keeps only the style values). Module: the reflected members of a host's
// custom haptic feedback call (outerField and innerField lead from the target to the vibrating object, method
// is called on it with argument).
package unnamed;

public final class HapticMethodCache {
    // Paint role
    public float alpha = 1.0f;
    public int blendMode = 3;
    public DrawStyle style;
    public ColorFilter colorFilter;
    public int filterQuality = 1;

    // Haptic role
    public Object outerField;
    public Object innerField;
    public Object method;
    public Object argument;
}
