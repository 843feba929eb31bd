package unnamed;

/**
 * Compose's CanvasDrawScope: the draw scope that turns draw calls into canvas calls on drawParams.canvas.
 * The geometry is real (sizes, offsets, defaults, density); the canvas is a stand-in, so a call ends with
 * the paint set up for it and nothing drawn. drawContext keeps canvas, size and direction in drawParams.
 */
public class BaseDrawScope implements DrawScope2 {
    public final DrawParams drawParams = new DrawParams();
    public final DrawContext drawContext;
    /** drawContext under the name Painter reads it by. */
    public final DrawContext drawContentNode;
    /** The paint each draw call configures (Compose keeps one for fills and one for strokes). */
    public final HapticMethodCache paint = new HapticMethodCache();

    public BaseDrawScope() {
        final DrawParams params = this.drawParams;
        params.layoutDirection = Density.Ltr;
        this.drawContext = new DrawContext() {
            @Override
            public Density getLayoutDirection() {
                return params.layoutDirection;
            }

            @Override
            public void setLayoutDirection(Density layoutDirection) {
                params.layoutDirection = layoutDirection;
            }

            @Override
            public DrawScope4 getCanvas() {
                return params.canvas;
            }

            @Override
            public void setCanvas(DrawScope4 canvas) {
                params.canvas = canvas;
            }

            @Override
            public long getSize() {
                return params.size;
            }

            @Override
            public void setSize(long size) {
                params.size = size;
            }
        };
        this.drawContentNode = this.drawContext;
        FontLoadTask transform = new FontLoadTask(20);
        transform.target = this.drawContext;
        this.drawContext.transform = transform;
    }

    /**
     * Sets up the paint for one draw call: style, alpha, colour filter, blend mode and filter quality
     * (brush is the shader source; the stand-in paint keeps no shader).
     */
    public HapticMethodCache createPaint(ModifierChain brush, DrawStyle style, float alpha, ColorFilter colorFilter, int blendMode, int filterQuality) {
        HapticMethodCache p = this.paint;
        p.style = style == null ? DrawStyles.DEFAULT : style;
        p.alpha = alpha;
        p.colorFilter = colorFilter;
        p.blendMode = blendMode;
        p.filterQuality = filterQuality;
        return p;
    }

    /** createPaint under the other name the code calls it by. */
    public HapticMethodCache configurePaint(ModifierChain brush, DrawStyle style, float alpha, ColorFilter colorFilter, int blendMode, int filterQuality) {
        return createPaint(brush, style, alpha, colorFilter, blendMode, filterQuality);
    }

    /** The current drawing size (packed Size). */
    public long packedSize() {
        return this.getSize();
    }

    @Override
    public DrawContext getDrawContext() {
        return this.drawContext;
    }

    @Override
    public float getDensity() {
        Constraints density = this.drawContext.getDensity();
        return density == null ? 1.0f : density.getMinValue();
    }

    @Override
    public float getFontScale() {
        Constraints density = this.drawContext.getDensity();
        return density == null ? 1.0f : density.getMaxValue();
    }

    @Override
    public Density getLayoutDirection() {
        return this.drawParams.layoutDirection;
    }

    @Override
    public void drawImageWithStyle(StateOwner path, ModifierChain brush, float alpha, DrawStyle style, int blendMode) {
        createPaint(brush, style, alpha, null, blendMode, 1);
    }

    @Override
    public void drawPathWithStyle(ModifierChain brush, long topLeft, long size, float alpha, DrawStyle style, int blendMode) {
        createPaint(brush, style, alpha, null, blendMode, 1);
    }

    @Override
    public void drawImageAt(StateOwner path, long color, float alpha, DrawStyle style) {
        createPaint(null, style, alpha, null, 3, 1);
    }

    @Override
    public void drawImage(BitmapSource image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality) {
        createPaint(null, DrawStyles.DEFAULT, alpha, colorFilter, 3, filterQuality);
    }

    @Override
    public void drawCircle(long color, float radius, long center, DrawStyle style) {
        createPaint(null, style, 1.0f, null, 3, 1);
    }

    /** Called with a line's start and end offsets and stroke width by drawWithDefaults. */
    @Override
    public void drawRect(long color, long start, long end, float strokeWidth, int cap) {
        createPaint(null, new StrokeStyle(strokeWidth, 4.0f, cap, 0, 0), 1.0f, null, 3, 1);
    }

    @Override
    public void drawOval(long color, long topLeft, long size, float alpha, DrawStyle style, int blendMode) {
        createPaint(null, style, alpha, null, blendMode, 1);
    }

    /** getSize under its short name. */
    public long a() {
        return this.getSize();
    }

    /** CanvasDrawScope's cached stroke paint: made on first use by whoever strokes (the text cursor). */
    public PaintWrapper strokePaint;

    /** The draw size (packed), as the text cursor reads it: packedSize. */
    public long size() {
        return packedSize();
    }
}
