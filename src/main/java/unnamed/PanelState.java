package unnamed;

/**
 * The state of the app's slide-in panel (PanelToggleContinuation hands it to the coroutines that
 * open the panel). Only its type is used there; its fields are not in the first commit.
 */
public class PanelState {
}
