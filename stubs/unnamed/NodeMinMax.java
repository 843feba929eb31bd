// Compose UI's intrinsics enum of the same role (one copy per measuring helper; see IntrinsicSizeMeasurable).
package unnamed;

public enum NodeMinMax {
    Min, Max
}
