// Stands in for the options a Compose text field's input node is given (TaskHandler kind 1; probably the
// ImeOptions, not joined since no member is read). No member is used.
package unnamed;

public final class InputOptions {
}
