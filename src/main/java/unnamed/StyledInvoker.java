/*
 * An ek0 callback that passes its stored vector, label, style, color and two flag ints to
 * ContentComposables.render with the composer given to g, returning ph2.a.
 */
package unnamed;

public final class StyledInvoker implements ek0 {

    public ImageVector content;
    public String label;
    public f61 style;
    public long color;
    public int changedFlags;
    public int defaultFlags;

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        ImageVector content = this.content;
        String label = this.label;
        f61 style = this.style;
        long color = this.color;
        int changedFlags = this.changedFlags;
        int defaultFlags = this.defaultFlags;
        xk0 composer = (xk0) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on before updateChangedFlags, so changedFlags 6 becomes 7; defaultFlags
        // passes through unchanged and changedArg is ignored.
        ContentComposables.render(content, label, style, color, composer,
                ChangedFlags.updateChangedFlags(changedFlags | 1), defaultFlags);
        return ph2.a;
    }
}
