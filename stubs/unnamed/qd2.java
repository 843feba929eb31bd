// Stands in for Compose foundation's TextPreparedSelectionState (the cursor's remembered x while moving between
// lines) under its short name. The key input stand-in (tb2) moves no cursor, so it keeps nothing.
package unnamed;

public final class qd2 {
}
