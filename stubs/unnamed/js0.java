// Compose foundation's IntrinsicSize under its short name.
package unnamed;

public enum js0 {
    Min,
    Max
}
