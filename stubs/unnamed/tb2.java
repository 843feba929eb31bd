// Stands in for Compose foundation's TextFieldKeyInput (the key handling of a BasicTextField) under its short name:
// a = the field state, b = the selection manager, c = the value, d = editable, e = singleLine, f = the prepared
// selection state, g = the offset mapping, h = the undo manager, i = the dead-key combiner, j = the key mapping,
// k = onValueChange, l = the IME action. There is no text layout here to move a cursor or edit in, so process
// consumes no key event.
package unnamed;

import android.view.KeyEvent;

public final class tb2 {
    public Object a;
    public Object b;
    public Object c;
    public boolean d;
    public boolean e;
    public qd2 f;
    public Object g;
    public nh2 h;
    public n30 i;
    public wh0 j;
    public Object k;
    public int l;

    /** The key event's editing command; true when consumed (never here). */
    public boolean process(KeyEvent event) {
        return false;
    }
}
