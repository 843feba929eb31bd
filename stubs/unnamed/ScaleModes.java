// Stand-in for Compose UI's ContentScale values the code reads: DEFAULT_MODE is the one a painted icon takes
// (ContentScale.Inside, guess). Nothing is scaled here.
package unnamed;

public final class ScaleModes {
    public static final ScaleModes DEFAULT_MODE = new ScaleModes();

    private ScaleModes() {
    }
}
