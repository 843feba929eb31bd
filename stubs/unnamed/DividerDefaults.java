// Stands in for the divider defaults ScreenContentLambda case 0 draws its divider with (in dp). The values are not in
// the first commit: both are guesses (thickness as miuix's hairline divider, no vertical padding).
package unnamed;

public final class DividerDefaults {
    public static final float thickness = 0.75f;
    public static final float verticalPadding = 0.0f;

    private DividerDefaults() {
    }
}
