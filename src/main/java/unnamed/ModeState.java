// Which colour the colour picker (ColorPickerScreen) edits; its reset and confirm actions are keyed on the ordinal.
// The constants are not in the first commit.
package unnamed;

public enum ModeState {
}
