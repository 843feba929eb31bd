// Stand-in for the function type of Compose foundation's SelectionRegistrar update callback (the lambda
// the selection manager installs on the registrar); the code never calls it through this type.
package unnamed;

public interface HolderNode {
}
