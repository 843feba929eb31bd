// Stands in for the receiver scope of the settings screen's content blocks (ScreenContentLambda): a lazy list item's
// scope or a card's column scope, under the one name the blocks cast it to; the blocks only null-check it.
package unnamed;

public interface SectionScope {
}
