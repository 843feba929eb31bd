// Stands in for Compose foundation's marker of a text toolbar requester that has not been initialised yet.
package unnamed;

public enum ToolbarState {
    Uninitialized
}
