package unnamed;

/**
 * Compares an old item with a new one (ContentMatcher: the new item must still hold the old one's
 * value). ContentMatcher's StateDelegate is not the Rect stand-in of that name: it is the item type
 * below, which ContentMatcher sees as an inherited member type (it shadows unnamed.StateDelegate
 * there). Guess: only ContentMatcher uses it; ComposeTextLambda/ComposeRenderInvoker pass a
 * ContentMatcher on, in the text field's visual-transformation slot.
 */
public interface ItemMatcher {

    /** An item holding one value. */
    interface StateDelegate {
        Object getValue();

        boolean hasValue(Object value);
    }

    boolean matches(StateDelegate oldItem, StateDelegate newItem);
}
