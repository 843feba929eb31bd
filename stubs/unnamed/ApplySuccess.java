// Stand-in for Compose's SnapshotApplyResult.Success.
package unnamed;

public final class ApplySuccess extends SystemProperties {
    public static final ApplySuccess INSTANCE = new ApplySuccess();

    private ApplySuccess() {
    }

    @Override
    public String toString() {
        return "Success";
    }
}
