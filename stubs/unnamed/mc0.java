// androidx.collection's emptyScatterMap under the short name the code uses: d.
package unnamed;

public final class mc0 {
    private mc0() {
    }

    public static final s31 d = s31.q;
}
