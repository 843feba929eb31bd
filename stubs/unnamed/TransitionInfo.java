// Stand-in for Compose foundation's KeyboardActionRunner: runs the keyboard action for an IME action.
package unnamed;

public class TransitionInfo {
    /** The last IME action handed over, or -1 before the first (no keyboard actions are bound here). */
    public int lastAction = -1;

    /** Runs the action for the IME action; the stand-in has none bound and only records it. */
    public Object handle(int imeAction) {
        this.lastAction = imeAction;
        return kotlin.Unit.INSTANCE;
    }
}
