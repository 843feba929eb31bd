// The holder FlipDualDialerAction (modes other than 0) acts on: prepare is a suspend step run before the
// selection is read; selectionOf gives the selected text (a String) paired with its boxed range (a
// TextIndex), or null. actionDone records that an attempt finished.
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class ViewHolder2 {
    public TextActionRunner actionRunner;
    public boolean actionDone;
    public String text;
    public long selection;

    /** A suspend function; finishes at once here. */
    public Object prepare(Continuation<?> continuation) {
        return Unit.INSTANCE;
    }

    public static Pair<Object, Object> selectionOf(ViewHolder2 holder) {
        if (holder.text == null) {
            return null;
        }
        return new Pair<>(holder.text, TextIndex.of(holder.selection));
    }
}
