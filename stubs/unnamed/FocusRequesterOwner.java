// Stand-in for the Compose foundation node FocusRequesterProvider reads: the focus requester it hands out and the
// focus target node whose focused bounds it reports.
package unnamed;

public class FocusRequesterOwner {
    public Object focusRequester;
    public FocusNode focusTarget;
}
