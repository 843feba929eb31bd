// Stand-in for Compose UI's MeasurePolicy under its short name: how a layout measures its children. Nothing is
// measured here.
package unnamed;

public interface g41 {
}
