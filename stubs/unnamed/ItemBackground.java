// Stands in for Compose UI's TextStyle as the core text field hands it to its line-height and minimum-size modifiers
// (ContentRenderer3). The modifiers only keep it here, so it has no members.
package unnamed;

public class ItemBackground {
}
