package unnamed;

/**
 * graphicsLayer blocks merged by the shortened build into one class, told apart by kind. Kind 1 is
 * the overlay's layer of CornerInsetComposable (over the transition, whether the scene is the
 * current one, the scroll state and the display settings); its body is not in the first commit.
 */
public final class InsetLayerAction implements Transform {
    public final int kind;
    public ComposeState owner;
    public boolean focused;
    public ScrollStateHolder scrollState;
    public InsetsConfig insetsConfig;

    public InsetLayerAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        throw new IllegalStateException("InsetLayerAction kind " + kind + " is not in the first commit");
    }
}
