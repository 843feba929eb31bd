// A source of the current selection for FlipDualDialerAction (mode 0): currentSelection gives the selected
// text (an AnnotatedText) paired with its boxed range (a TextIndex), or null when nothing is selected.
package unnamed;

import kotlin.Pair;

public class SelectionSource {
    public TextActionRunner actionRunner;
    public AnnotatedText text;
    public long selection;

    public Pair<Object, Object> currentSelection() {
        if (text == null || TextIndex.isCollapsed(selection)) {
            return null;
        }
        return new Pair<>(text, TextIndex.of(selection));
    }
}
