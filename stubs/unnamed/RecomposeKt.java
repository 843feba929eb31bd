// Stand-in for Compose's RecomposeScopeImplKt under the name the code uses.
package unnamed;

public final class RecomposeKt {
    private RecomposeKt() {
    }

    public static int updateChangedFlags(int flags) {
        return ChangedFlags.updateChangedFlags(flags);
    }
}
