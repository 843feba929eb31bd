// Stands in for Compose foundation's ColumnScope (the receiver of a column's content) under its short name;
// ColumnScopeInstance is it.
package unnamed;

public interface ro {
}
