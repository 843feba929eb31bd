// Stand-in for Compose foundation's ColumnScope (the receiver of a Column's content) under its short name.
package unnamed;

public interface cg0 {
}
