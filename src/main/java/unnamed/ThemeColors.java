/*
 * Holds fourteen colour tokens, each in its own StateCell built with the same ColorDefaults.CENTER
 * policy. Only background and primary have getters, and these cast the cell's value back to
 * ColorToken. The static current method looks up the palette for the caller's composer.
 */
package unnamed;

public final class ThemeColors {
    public final StateCell background;
    public final StateCell secondColor;
    public final StateCell thirdColor;
    public final StateCell primary;
    public final StateCell fifthColor;
    public final StateCell sixthColor;
    public final StateCell seventhColor;
    public final StateCell eighthColor;
    public final StateCell ninthColor;
    public final StateCell tenthColor;
    public final StateCell eleventhColor;
    public final StateCell twelfthColor;
    public final StateCell thirteenthColor;
    public final StateCell fourteenthColor;

    /**
     * The cell's value is cast, so a cell holding anything other than a ColorToken fails here.
     */
    public final ColorToken getBackground() {
        return (ColorToken) this.background.getValue();
    }

    public final ColorToken getPrimary() {
        return (ColorToken) this.primary.getValue();
    }

    public ThemeColors(ColorToken background, ColorToken secondColor, ColorToken thirdColor, ColorToken primary, ColorToken fifthColor, ColorToken sixthColor, ColorToken seventhColor, ColorToken eighthColor, ColorToken ninthColor, ColorToken tenthColor, ColorToken eleventhColor, ColorToken twelfthColor, ColorToken thirteenthColor, ColorToken fourteenthColor) {
        // One policy instance is shared by every cell.
        ColorDefaults policy = ColorDefaults.CENTER;
        this.background = new StateCell(background, policy);
        this.secondColor = new StateCell(secondColor, policy);
        this.thirdColor = new StateCell(thirdColor, policy);
        this.primary = new StateCell(primary, policy);
        this.fifthColor = new StateCell(fifthColor, policy);
        this.sixthColor = new StateCell(sixthColor, policy);
        this.seventhColor = new StateCell(seventhColor, policy);
        this.eighthColor = new StateCell(eighthColor, policy);
        this.ninthColor = new StateCell(ninthColor, policy);
        this.tenthColor = new StateCell(tenthColor, policy);
        this.eleventhColor = new StateCell(eleventhColor, policy);
        this.twelfthColor = new StateCell(twelfthColor, policy);
        this.thirteenthColor = new StateCell(thirteenthColor, policy);
        this.fourteenthColor = new StateCell(fourteenthColor, policy);
    }

    /** The app palette in effect where the caller composes (WrappersContext.current). */
    public static WrappersContext current(UiComposer composer) {
        return WrappersContext.current(composer);
    }
}
