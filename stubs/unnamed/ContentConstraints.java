// Stands in for one of the values the core text field's decoration content (ContentRenderer3) hands on to its inner
// content (SettingsRowContent.contentPadding). Nothing of it is read in the first commit, so it has no members.
package unnamed;

public class ContentConstraints {
}
