// Stand-in for miuix's dropdown/spinner entry (the model of one option in a dropdown list). The callers only
// hand it on to the dropdown composables, so it has no members here.
package unnamed;

public class DropdownEntry {
}
