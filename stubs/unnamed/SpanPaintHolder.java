// Stands in for the paint state a Compose brush span keeps; nothing of it is called here.
package unnamed;

public class SpanPaintHolder {
}
