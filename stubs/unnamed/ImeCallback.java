// Stands in for the IME action callback a Compose text field's input node is given (TaskHandler kind 1).
// No member is used.
package unnamed;

public interface ImeCallback {
}
