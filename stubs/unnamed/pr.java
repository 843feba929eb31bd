// Stand-in for Compose runtime's ReusableComposition under its short name: the composition a subcompose slot
// (RequestState, SubcomposeLayoutState's node state) keeps for its content. Nothing calls into it here.
package unnamed;

public interface pr {
}
