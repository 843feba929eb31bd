// Stands in for Compose foundation's ColumnScope (the receiver of a column's content) under its short name.
package unnamed;

public interface ro {
}
