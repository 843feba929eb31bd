// The second value rememberTextClassification keys its state on (its config provider); which Compose type it is was
// not found (no caller of TextClassifierSupport is in the sources). Marker only.
package unnamed;

public interface TextSource {
}
