// Stands in for one of the values Compose foundation's scrolling container node (AlignmentDelegateNode) only passes on
// to its scrollable node (the interaction source or the bring-into-view spec: GUESS, the first commit does not say).
// Nothing of it is called, so it has no members.
package unnamed;

public interface LayoutScopeRef {
}
