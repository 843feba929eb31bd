// Stands in for Compose foundation's rememberScrollState / Modifier.verticalScroll under the names the colour picker
// and the root restart dialog (ScrollModifiers) call them by. Nothing scrolls here: the modifier returns the chain
// unchanged; the state (offset 0) is kept at the composer's position.
package unnamed;

public class ScrollUtils {
    /** Compose foundation's ScrollState: the scroll offset in pixels. */
    public static final class State {
        public int value;
    }

    public static <T extends f61> T verticalScroll(T modifier, State state) {
        return modifier;
    }

    public static State rememberScrollState(UiComposer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new State();
            composer.updateRememberedValue(remembered);
        }
        return (State) remembered;
    }
}
