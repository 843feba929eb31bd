// Stand-in for Compose UI's LegacyPlatformTextInputServiceAdapter as the legacy text field uses it: the one
// text-input modifier node registered with it, and the trigger a stylus-handwriting request is sent through
// (made on first use by SwitchAction kind 1). No platform input session is started by the stand-in.
package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class InputSessionHolder {
    /** The registered node (a TextInputModifier); at most one at a time. */
    public ModifierNode attachedNode;
    /** Stylus handwriting requests (replay 1, newest dropped when full). */
    public MutableSharedFlow channel;
    /** The input session in progress, or null. */
    public ViewportInfo session;

    /** Unregisters the node if it is the registered one. */
    public void detach(ModifierNode node) {
        if (this.attachedNode == node) {
            this.attachedNode = null;
        }
    }

    /** Stops the input session in progress (stopInput). */
    public void clear() {
        this.session = null;
    }
}
