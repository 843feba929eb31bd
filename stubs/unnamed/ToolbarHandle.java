// Stands in for Compose UI's TextToolbar (the floating copy/paste toolbar); nothing is shown here.
package unnamed;

public interface ToolbarHandle {
}
