/*
 * Defines an interface for a drawing surface. Its static helpers fill in omitted arguments from a
 * bitmask before calling the matching abstract draw method. Each mask bit marks one argument the
 * caller left out. The helper substitutes a fixed default (a zero offset, alpha 1.0f,
 * DrawStyles.DEFAULT, or a trailing int of 3 or 1) or a value derived from getSize or getCenter.
 * Sizes and offsets travel as longs holding two float bit patterns, x in the high 32 bits and y in
 * the low 32. getSize and getCenter both read the DrawContext that the implementer supplies.
 */
package unnamed;

public interface DrawScope2 extends UnitConverter
{
    /**
     * Only bit 0x10 of n5 is consulted: when it is set the last argument is 0, otherwise 1.
     */
    static void drawWithDefaults(final DrawScope2 drawScope2, final long n, final long n2, final long n3, final float n4, final int n5) {
        drawScope2.drawRect(n, n2, n3, n4, (n5 & 0x10) != 0x0 ? 0 : 1);
    }
    
    /**
     * Bit 0x2 zeroes the top-left, 0x4 derives the size, 0x8 sets alpha 1.0f, 0x10 picks the
     * default style and 0x40 sets the last argument to 3. The top-left is replaced before the size
     * is derived, so the default size reaches from the final top-left to the far edge. For
     * example, a 100x50 surface with top-left (10,10) gives size (90,40).
     */
    static void drawOvalDefaults(final DrawScope2 drawScope2, final long n, long n2, final long n3, final float n4, final DrawStyle drawStyle, final int n5, final int n6) {
        if ((n6 & 0x2) != 0x0) {
            n2 = 0L;
        }
        drawScope2.drawOval(n, n2, (n6 & 0x4) != 0x0 ? offsetDelta(drawScope2.getSize(), n2) : n3, (n6 & 0x8) != 0x0 ? 1.0f : n4, (n6 & 0x10) != 0x0 ? DrawStyles.DEFAULT : drawStyle, (n6 & 0x40) != 0x0 ? 3 : n5);
    }
    
    // Subtracts two packed float pairs component by component
    static long offsetDelta(final long n, final long n2) {
        final float x = Float.intBitsToFloat((int)(n >> 32)) - Float.intBitsToFloat((int)(n2 >> 32));
        final float y = Float.intBitsToFloat((int)(n & 0xffffffffL)) - Float.intBitsToFloat((int)(n2 & 0xffffffffL));
        // The low word is masked with 0xffffffffL so that sign extension of y's bits cannot
        // overwrite x in the high word. For example, (100f,50f) minus (10f,10f) packs (90f,40f).
        return (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
    
    /**
     * Bit 0x2 sets the radius to half the smaller side (a 200x120 surface gives 60), 0x4 centers
     * the circle on the surface and 0x10 picks the default style.
     */
    static void drawCircleDefaults(final DrawScope2 drawScope2, final long n, final float radius, final long center, final DrawStyle drawStyle, final int n2) {
        drawScope2.drawCircle(n, (n2 & 0x2) != 0x0 ? PackedSize.minDimension(drawScope2.getSize()) / 2.0f : radius, (n2 & 0x4) != 0x0 ? drawScope2.getCenter() : center, (n2 & 0x10) != 0x0 ? DrawStyles.DEFAULT : drawStyle);
    }
    
    static void drawImageDefaults$default(final DrawScope2 drawScope2, final BitmapSource bitmapSource, final long n, final long n2, final float n3, final ColorFilter colorFilter, final int n4, final int n5) {
        // The source offset is always 0L. Bit 0x10 copies n into the destination size slot, 0x20
        // sets alpha 1.0f and 0x200 sets the last argument to 1.
        drawScope2.drawImage(bitmapSource, 0L, n, (n5 & 0x10) != 0x0 ? n : n2, (n5 & 0x20) != 0x0 ? 1.0f : n3, colorFilter, (n5 & 0x200) != 0x0 ? 1 : n4);
    }
    
    static void drawPathDefaults(final DrawScope2 drawScope2, final ModifierChain modifierChain, final long n, final long n2, final float n3, final DrawStyle actionRunner, final int n4, final int n5) {
        // Follows the same order as the oval helper: the top-left is defaulted first, so a derived
        // size is measured from it.
        final long topLeft = (n5 & 0x2) != 0x0 ? 0L : n;
        drawScope2.drawPathWithStyle(modifierChain, topLeft, (n5 & 0x4) != 0x0 ? offsetDelta(drawScope2.getSize(), topLeft) : n2, (n5 & 0x8) != 0x0 ? 1.0f : n3, (n5 & 0x10) != 0x0 ? DrawStyles.DEFAULT : actionRunner, (n5 & 0x40) != 0x0 ? 3 : n4);
    }
    
    static void drawImageAtDefaults$default(final DrawScope2 drawScope2, final StateOwner stateOwner, final long n, final float n2, final DrawStyle actionRunner, final int n3) {
        // Bit 0x4 sets alpha 1.0f and bit 0x8 picks the default style.
        drawScope2.drawImageAt(stateOwner, n, (n3 & 0x4) != 0x0 ? 1.0f : n2, (n3 & 0x8) != 0x0 ? DrawStyles.DEFAULT : actionRunner);
    }
    
    static void drawShapeDefaults$default(final DelegatingDrawScope delegatingDrawScope, final ModifierChain shapeSource, final long n, final long n2, final long n3, final DrawStyle actionRunner, final int n4) {
        final long topLeft = (n4 & 0x2) != 0x0 ? 0L : n;
        // Alpha is fixed at 1.0f and n3 passes through unchanged. A derived size comes from the
        // delegate's size, not from this scope.
        delegatingDrawScope.drawRectangle(shapeSource, topLeft, (n4 & 0x4) != 0x0 ? offsetDelta(delegatingDrawScope.delegate.getSize(), topLeft) : n2, n3, 1.0f, (n4 & 0x20) != 0x0 ? DrawStyles.DEFAULT : actionRunner);
    }
    
    static void drawBitmapDefaults$default(final DelegatingDrawScope delegatingDrawScope, final BitmapSource bitmapSource, final long n, final float n2, final ColorFilter colorFilter, final int n3) {
        final long topLeft = (n3 & 0x2) != 0x0 ? 0L : n;
        final float alpha = (n3 & 0x4) != 0x0 ? 1.0f : n2;
        final BaseDrawScope delegate = delegatingDrawScope.delegate;
        // Skips the abstract draw methods and draws straight onto the delegate's canvas. The paint
        // comes from configurePaint with the default style, the chosen alpha and the filter.
        delegate.drawParams.canvas.drawImage(bitmapSource, topLeft, delegate.configurePaint(null, DrawStyles.DEFAULT, alpha, colorFilter, 3, 1));
    }
    
    static void drawImageWithStyleDefaults$default(final DrawScope2 drawScope2, final StateOwner stateOwner, final ModifierChain modifierChain, final float n, final DrawStyle drawStyle, final int n2) {
        // The last argument has no caller-supplied value: it is 3 when bit 0x20 is set and 0
        // otherwise.
        drawScope2.drawImageWithStyle(stateOwner, modifierChain, (n2 & 0x4) != 0x0 ? 1.0f : n, (n2 & 0x8) != 0x0 ? DrawStyles.DEFAULT : drawStyle, (n2 & 0x20) != 0x0 ? 3 : 0);
    }
    
    default void drawInLayer(final DrawBlock layerRecorder, final long n, final BodyLambda bodyLambda) {
        // Hands the recorder this scope, its layout direction, n, and an IndexedLambda tagged 8
        // that wraps this scope and the body.
        layerRecorder.record(this, this.getLayoutDirection(), n, new IndexedLambda(8, (Object)this, (Object)bodyLambda));
    }
    
    default long getSize() {
        return this.getDrawContext().getSize();
    }
    
    default long getCenter() {
        return SystemProperties.center(this.getDrawContext().getSize());
    }
    
    DrawContext getDrawContext();
    
    void drawImageWithStyle(final StateOwner p0, final ModifierChain p1, final float p2, final DrawStyle p3, final int p4);
    
    void drawPathWithStyle(final ModifierChain p0, final long p1, final long p2, final float p3, final DrawStyle p4, final int p5);
    
    void drawImageAt(final StateOwner p0, final long p1, final float p2, final DrawStyle p3);
    
    void drawImage(final BitmapSource p0, final long p1, final long p2, final long p3, final float p4, final ColorFilter p5, final int p6);
    
    Density getLayoutDirection();
    
    void drawCircle(final long p0, final float p1, final long p2, final DrawStyle p3);
    
    void drawRect(final long p0, final long p1, final long p2, final float p3, final int p4);
    
    void drawOval(final long p0, final long p1, final long p2, final float p3, final DrawStyle p4, final int p5);

    // drawArcDefaults: DrawScope.drawOutline(outline, brush, alpha, style, ...)$default as SwitchContinuation's draw
    // blocks call it; the draw stand-in draws nothing.
    static void drawArcDefaults(Object scope, DrawTarget outline, FillBrush brush, float alpha, Object style, int mask) {
    }
}
