// Stands in for Compose foundation's UndoManager (a text field's undo history) under its short name. The key input
// stand-in (tb2) handles no key, so no member of it is called here.
package unnamed;

public final class nh2 {
}
