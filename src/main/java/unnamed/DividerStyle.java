package unnamed;

/**
 * The value ScreenContentLambda case 0 draws a divider with: only its colour (a packed Compose
 * colour) is read. The rest of the type is not in the first commit.
 */
public final class DividerStyle {
    public long color;
}
