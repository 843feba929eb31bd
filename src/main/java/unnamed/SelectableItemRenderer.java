package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The item content of ItemListRenderer's lazy list (itemContent: LazyItemScope.(index) -> Unit as a
 * composable lambda: scope, index, composer, changed), with the values it captures. The body is not in
 * the first commit: the stand-in emits nothing.
 */
public final class SelectableItemRenderer implements Function4<Object, Object, Object, Object, Object> {
    public List items;
    public int count;
    public LazyHolder2 layout;
    public ItemState state;
    public ItemColors colors;
    public Anchor scrollState;

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // body not in the first commit
        return Unit.INSTANCE;
    }
}
