// The first value rememberTextClassification keys its state on (its source provider); which Compose type it is was
// not found (no caller of TextClassifierSupport is in the sources). Marker only.
package unnamed;

public interface TextStateHolder {
}
