// Stands in for Compose UI's Android composition locals (LocalContext) under the names the code reads:
// LOCAL_CONTEXT, CONTEXT and localContext are one local; like the original it has no default and must be
// provided by the host view.
package unnamed;

public final class AndroidLocals {
    private AndroidLocals() {
    }

    public static final CompositionLocal LOCAL_CONTEXT = new CompositionLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
    public static final CompositionLocal CONTEXT = LOCAL_CONTEXT;
    public static final CompositionLocal localContext = LOCAL_CONTEXT;

    // LocalView: like the original it has no default and must be provided by the host view.
    public static final CompositionLocal VIEW = new CompositionLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalView not present");
    });
}
