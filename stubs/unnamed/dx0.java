// Compose UI's MeasureScope under another short name (the lookahead-aware scope an approach animation measures in).
package unnamed;

public interface dx0 extends i41 {
}
