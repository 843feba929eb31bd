// Stand-in for the Compose runtime's recompose-scope helpers under their short name: H = updateChangedFlags.
package unnamed;

public final class hm1 {
    private hm1() {
    }

    public static int H(int flags) {
        return ChangedFlags.updateChangedFlags(flags);
    }
}
