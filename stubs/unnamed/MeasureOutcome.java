// Compose UI's MeasureResult under the name one measure policy gives its result; MeasureResult extends it.
package unnamed;

public interface MeasureOutcome {
}
