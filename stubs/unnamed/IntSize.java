// Compose UI semantics' CollectionInfo under another name (see SizeInfo).
package unnamed;

public final class IntSize extends AlignmentValue {
    public IntSize(int rowCount, int columnCount) {
        super(rowCount, columnCount);
    }
}
