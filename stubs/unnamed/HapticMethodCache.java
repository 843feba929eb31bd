// Stand-in for Compose graphics' Paint, the one a draw call is made with (the draw stand-in draws nothing, so it
// keeps only the style values).
package unnamed;

public final class HapticMethodCache {
    public float alpha = 1.0f;
    public int blendMode = 3;
    public DrawStyle style;
    public ColorFilter colorFilter;
    public int filterQuality = 1;
}
