// Stands in for Compose UI's Modifier under one more name (see AnimationSpec, the deepest of its
// names): the modifier ComposeLambda6 and DeferredInvoker pass on.
package unnamed;

public interface ColorSet extends AnimationSpec {
}
