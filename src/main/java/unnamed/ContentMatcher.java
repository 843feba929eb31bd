/*
 * Treats two items as matching when the new item reports holding the old item's value.
 */
package unnamed;

public final class ContentMatcher implements ItemMatcher {
    @Override
    public boolean matches(StateDelegate oldItem, StateDelegate newItem) {
        return newItem.hasValue(oldItem.getValue());
    }
}
