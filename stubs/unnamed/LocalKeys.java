// Stands in for the Compose composition locals a text field's input node reads (TaskHandler kind 1). Which
// local SIZE_PROVIDER is, is not known; its default is null (no provider outside a composition).
package unnamed;

public final class LocalKeys {
    public static final CompositionLocal SIZE_PROVIDER = new CompositionLocal(() -> null);

    private LocalKeys() {
    }
}
