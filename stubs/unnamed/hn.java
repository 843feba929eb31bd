// Compose UI semantics' CollectionInfo under another name (see SizeInfo).
package unnamed;

public final class hn extends AlignmentValue {
    public hn(int rowCount, int columnCount) {
        super(rowCount, columnCount);
    }
}
