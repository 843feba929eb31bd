// Stands in for the layout input a Compose text layout cache (StateHolder2.options) compares by equality
// and stores beside the density, font resolver and text style; the cache only stores and compares it.
package unnamed;

public interface NodeMetrics {
}
