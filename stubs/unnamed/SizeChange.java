// Compose animation's ChangeSize (expandIn / shrinkOut) as the size-spec lookup reads it: its animation spec.
// ChangeSize is the full class (it extends this one).
package unnamed;

public class SizeChange {
    public TransitionTarget animationSpec;
}
