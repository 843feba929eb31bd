/*
 * Body callback that hands a ListIndexAccessor and a SelectableItemRenderer, both over the same
 * items list, to the receiver's dispatchEvent together with the item count.
 */
package unnamed;

import java.util.List;

public final class ItemListRenderer implements BodyLambda {
    public List items;
    public int count;
    public LazyHolder2 layout;
    public ItemState state;
    public ItemColors colors;
    public Anchor scrollState;

    @Override
    public final Object invoke(Object receiver) {
        ActionDispatcher dispatcher = (ActionDispatcher) receiver;
        // The size is taken at call time and the renderer receives the current field references,
        // so later field changes reach only later invocations.
        int size = this.items.size();
        ListIndexAccessor accessor = new ListIndexAccessor(2);
        accessor.items = this.items;
        SelectableItemRenderer renderer = new SelectableItemRenderer();
        renderer.items = this.items;
        renderer.count = this.count;
        renderer.layout = this.layout;
        renderer.state = this.state;
        renderer.colors = this.colors;
        renderer.scrollState = this.scrollState;
        dispatcher.dispatchEvent(size, null, accessor, new aq(2039820996, true, renderer));
        return ph2.a;
    }
}
