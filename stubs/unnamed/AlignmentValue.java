// Compose UI semantics' CollectionInfo under another name (see SizeInfo).
package unnamed;

public class AlignmentValue extends SizeInfo {
    public AlignmentValue(int rowCount, int columnCount) {
        super(rowCount, columnCount);
    }
}
