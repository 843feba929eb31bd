// Stands in for a content lambda the shortened build typed under one name: a draw block (DrawScope.() -> Unit)
// in TransformBlock, a composable content lambda elsewhere. Marker only: the code runs it as the function type
// it knows it to be.
package unnamed;

public interface ContentBlock {
}
