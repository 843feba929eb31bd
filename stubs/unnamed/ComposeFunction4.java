// Stands in for a composable function value of two parameters (Compose's ComposableLambda called as Function4:
// the two arguments, the composer and the changed flags) under the name PanelLayoutComposable gives it.
package unnamed;

public interface ComposeFunction4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
