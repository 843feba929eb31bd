// Stand-in for the attach state a text toolbar requester records for its modifier node (Compose foundation).
package unnamed;

public enum AttachState {
    Attached,
    Detached
}
