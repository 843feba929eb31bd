// Stand-in for the value a suspended ContinuationState3 frame keeps in its stateHolder slot; the
// suspend function that fills it (ChangedFlags.collectFlow) is not part of the first commit.
package unnamed;

public class StateContainer {
}
