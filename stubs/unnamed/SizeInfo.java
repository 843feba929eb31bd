// Stands in for Compose UI semantics' CollectionInfo: a collection's row and column counts. AlignmentValue,
// IntSize and hn are the same class under other names (subclasses, so each fits where the code puts it).
package unnamed;

public class SizeInfo {
    public final int rowCount;
    public final int columnCount;

    public SizeInfo(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }
}
