// Compose foundation's RowScopeInstance under the name ScreenContentLambda reads it by: the same object as
// RowContentScope.INSTANCE.
package unnamed;

public final class DefaultRowScope {
    public static final RowContentScope INSTANCE = RowContentScope.INSTANCE;

    private DefaultRowScope() {
    }
}
