// Compose foundation's ColumnScope (the receiver of a Column's or a card's content) under the name ComposeSource.
package unnamed;

public interface ComposeSource extends cg0 {
}
