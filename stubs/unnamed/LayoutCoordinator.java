// Stands in for Compose UI's InnerNodeCoordinator: the innermost coordinator of a layout node, which the
// modifier coordinators wrap. The stand-in pipeline measures nothing, so it only links the chain.
package unnamed;

public class LayoutCoordinator extends TextValue {
}
