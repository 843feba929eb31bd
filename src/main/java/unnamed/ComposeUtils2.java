// rowMeasurePolicy under the name the colour picker calls it by (see RowLayout).
package unnamed;

public final class ComposeUtils2 extends RowLayout {
}
