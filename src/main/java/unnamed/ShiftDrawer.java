package unnamed;

/**
 * Draw blocks the shortened build merged into one class, told apart by kind. Kind 1 is the block
 * MotionFunction (kind 1) builds with drawWithCache: it draws the content moved sideways by
 * baseSource + offsetSource * size (size = the distance in pixels), the offset negated unless invert
 * is set, the same rule MotionFunction kind 0 uses for a layer; anchor is the cached path. The draw
 * stand-in has no canvas transform, so the shift is computed and kept in shift and the content is
 * drawn in place. Other kinds are not in the sources.
 */
public final class ShiftDrawer implements BodyLambda {
    public final int kind;
    public Producer offsetSource;
    public float size;
    public OffsetAnchor anchor;
    public boolean invert;
    public Producer baseSource;
    public float shift;

    public ShiftDrawer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (this.kind == 1) {
            float offset = ((Number) this.offsetSource.produce()).floatValue() * this.size * (this.invert ? 1.0f : -1.0f);
            this.shift = ((Number) this.baseSource.produce()).floatValue() + offset;
            ((DrawContentScope) scope).drawContent();
        }
        return UnitValue.INSTANCE;
    }
}
