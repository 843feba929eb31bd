// Compose foundation's ColumnScope (the receiver of a Column's or a card's content) under the name ItemScope.
package unnamed;

public interface ItemScope extends cg0 {
}
