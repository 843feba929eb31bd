// Stand-in for Compose foundation's HandleState: which selection handles a text field shows (none, the
// selection's two handles, or the cursor handle).
package unnamed;

public enum ContextData {
    None,
    Selection,
    Cursor
}
