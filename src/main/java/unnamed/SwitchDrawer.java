package unnamed;

/**
 * The dock's colour state, shared by its glass segments, buttons, clock and island: the
 * foreground (colorChecked) and secondary (colorUnchecked) colours, the focus surface alpha and
 * the brightness of the foreground (1 for light, 0 for dark content). The glass fills it creates
 * read it on every draw, so apply() only needs a redraw of the views.
 */
public final class SwitchDrawer {
    public int colorChecked = -789258;
    public int colorUnchecked = -2630171;
    public float surfaceAlpha;
    public float brightness = 1f;
    public boolean focusHidden;
    public Integer focusOwner;
    public int revision;
    public ViewStateHolder positions;

    /** Light content sits on dark glass. */
    public boolean isDark() {
        return brightness >= 0.5f;
    }

    public void apply(float alpha, float brightness, int color, int accent) {
        this.surfaceAlpha = alpha;
        this.brightness = brightness;
        this.colorChecked = color;
        this.colorUnchecked = accent;
        revision++;
    }

    /** Records the button positions the segments are laid out for. */
    public void setupItems(ViewStateHolder positions) {
        this.positions = positions;
        revision++;
    }

    /** A glass fill following shape; blurred fills are lighter because a blur sits behind them. */
    public GlassDrawable createItem(boolean blurred, SmoothCurveBuilder shape) {
        return new GlassDrawable(this, shape, blurred);
    }

    /**
     * The cover's black column with the app area's corners rounded to the display corners for the
     * orientation (flipped at rotation 2), with the corner settings in force.
     */
    public static CornerDrawable createState(boolean flipped, DeviceCornerRadius corners, boolean systemCorners,
            boolean symmetric) {
        return new CornerDrawable(flipped,
                corners.getCurvedCornerRadius(flipped, systemCorners, symmetric),
                corners.getCornerRadius(flipped, systemCorners, symmetric));
    }
}
