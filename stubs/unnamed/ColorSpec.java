// The style part of a HighlightSpec (a backdrop highlight's style, guess). The code only passes it on; no member of
// it is read.
package unnamed;

public class ColorSpec {
    public static final ColorSpec DEFAULT = new ColorSpec();
}
