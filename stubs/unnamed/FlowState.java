// Stand-in for the value a suspended CoroutineState2 frame keeps in its flowState slot; the
// suspend function that fills it is not part of the first commit.
package unnamed;

public class FlowState {
}
