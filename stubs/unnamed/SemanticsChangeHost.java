// Stand-in for Compose UI's AndroidComposeViewAccessibilityDelegateCompat as its posted semantics change check
// (DispatchTask kind 2) reads it: the view it serves (owner), the check itself and the flag that a check is
// posted. The stand-in composition builds no semantics tree, so the check finds no change to report.
package unnamed;

public class SemanticsChangeHost {
    /** The AndroidComposeView whose semantics are checked. */
    public TraitNode owner;
    /** Set while a check is posted (checkingForSemanticsChanges). */
    public boolean pending;

    /** checkForSemanticsChanges: compares the tree with the last copy and sends accessibility events. */
    public void checkSemanticsChanges() {
    }
}
