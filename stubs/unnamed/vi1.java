// Stands in for Compose foundation's MultiParagraphLayoutCache (short name vi1): the layout cache of
// a text substitution; nothing of it is called here.
package unnamed;

public class vi1 {
}
