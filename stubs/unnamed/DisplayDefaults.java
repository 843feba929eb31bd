// Stands in for Compose foundation's KeyboardOptions as the colour picker builds it: only the defaults mask of
// Kotlin's defaults constructor survived, so every option keeps its default. Nothing shows a keyboard here.
package unnamed;

public final class DisplayDefaults {
    public final int defaults;

    public DisplayDefaults(int defaults) {
        this.defaults = defaults;
    }
}
