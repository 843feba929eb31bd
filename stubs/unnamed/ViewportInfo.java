// Stand-in for Compose UI's TextInputSession as a text field's state keeps it (the running input session's job).
package unnamed;

public interface ViewportInfo {
}
