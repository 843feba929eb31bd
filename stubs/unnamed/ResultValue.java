// Stands in for the result type that Callback.onResult receives in the shortened build; nothing
// here reads it, so it carries no members.
package unnamed;

public interface ResultValue {
}
