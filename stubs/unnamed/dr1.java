// Stand-in for Compose UI's ResolvedTextDirection under its short name: the direction of the text at an offset.
package unnamed;

public enum dr1 {
    Ltr,
    Rtl
}
