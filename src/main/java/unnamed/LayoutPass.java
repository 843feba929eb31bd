package unnamed;

/**
 * Stands in for the Compose UI draw step that InputEventHandler kind 3 runs while the draw
 * context's density is swapped: measure(scope, target) draws target into scope.
 */
public abstract class LayoutPass {
    public Object drawTarget;

    public abstract void measure(DrawScope2 scope, Object target);
}
