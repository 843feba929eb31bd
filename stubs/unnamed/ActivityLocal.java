// Stands in for androidx.activity.compose's LocalActivity under the name CornerInsetComposable reads it by. No
// default here: without a provider the activity reads as null.
package unnamed;

public final class ActivityLocal {
    public static final CompositionLocal CURRENT = new CompositionLocal(() -> null);

    private ActivityLocal() {
    }
}
