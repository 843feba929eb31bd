// The root restart dialog's state (AppScopeHolder.state): whether a restart request is running, and the outcome
// of the last one (null before any finished).
package unnamed;

public final class RootState {
    public final RootAuthInfo result;
    public final boolean inProgress;

    public RootState(RootAuthInfo result, boolean inProgress) {
        this.result = result;
        this.inProgress = inProgress;
    }

    /** The defaults constructor as called: bit 1 of defaults gives result = null, bit 2 inProgress = false. */
    public RootState(RootAuthInfo result, int defaults) {
        this((defaults & 1) != 0 ? null : result, false);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RootState && ((RootState) other).inProgress == inProgress
                && java.util.Objects.equals(((RootState) other).result, result);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(result) * 31 + Boolean.hashCode(inProgress);
    }

    @Override
    public String toString() {
        return "RootState(result=" + result + ", inProgress=" + inProgress + ')';
    }
}
