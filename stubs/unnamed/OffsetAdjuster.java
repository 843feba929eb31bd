// Stand-in for Compose UI's OffsetMapping as the tap handler uses it: adjust maps an offset in the transformed
// (displayed) text back to the original text (transformedToOriginal).
package unnamed;

public interface OffsetAdjuster {
    int adjust(int offset);
}
