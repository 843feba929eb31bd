package unnamed;

/**
 * Stand-in for a Compose text field's input node state as TaskHandler kind 1 updates it on every
 * recomposition: the value, the IME options and callback, the value-change callback and what the
 * text input modifier supplies. Fields only (placed in src since they have app-side types).
 */
public final class InputNodeState {
    public RouteKey value;
    public InputOptions options;
    public ImeCallback callback;
    public BodyLambda onValueChange;
    public RenderState textDelegate;
    public TextFieldSelectionController textLayoutState;
    public SizeProvider sizeProvider;
}
