// What the Compose stand-in keeps of a clickable row, switch, slider, button or text that a pass composed (nothing is drawn).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShownItem {
    /** "row", "switch", "slider", "button", "field" (a text field), "tabs" or "text" (a text line). */
    public final String kind;
    /** The title or text; may be null. */
    public final String label;
    /**
     * A switch's checked Boolean, a slider's current value as given, a row's summary (or null), a field's text, the
     * selected tab's index.
     */
    public final Object value;
    /** A slider's range as given; else null. */
    public final Object range;
    public final Function0 onClick;
    public final Function1 onValueChange;

    public ShownItem(String kind, String label, Object value, Object range, Function0 onClick, Function1 onValueChange) {
        this.kind = kind;
        this.label = label;
        this.value = value;
        this.range = range;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
    }

    @Override
    public String toString() {
        return kind + " " + label + (value != null ? " = " + value : "") + (range != null ? " in " + range : "")
                + (onClick != null ? " [onClick]" : "") + (onValueChange != null ? " [onValueChange]" : "");
    }
}
