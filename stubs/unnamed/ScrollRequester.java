// Stands in for Compose foundation's BringIntoViewRequester as the core text field attaches it (ErrorHelper.withRequester):
// nothing is laid out in the stand-in, so there is no view to bring anything into; it has no members here.
package unnamed;

public class ScrollRequester {
}
