package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Compose UI's ViewFactoryHolder (the holder behind AndroidView) as a plain stand-in: it makes the Android view with
 * the factory at once and gives a layout node for it. The stand-in renderer neither attaches the view to a window nor
 * measures the node.
 */
public final class LayoutNodeBuilder {
    public final Context context;
    public final Transform factory;
    public final ThemeHolder parentContext;
    public final ValueRegistry saveStateRegistry;
    public final int compositeKeyHash;
    public final LayoutHost owner;
    public final View view;
    private final SortOrders layoutNode = new SortOrders();

    public LayoutNodeBuilder(Context context, Transform factory, ThemeHolder parentContext,
            ValueRegistry saveStateRegistry, int compositeKeyHash, LayoutHost owner) {
        this.context = context;
        this.factory = factory;
        this.parentContext = parentContext;
        this.saveStateRegistry = saveStateRegistry;
        this.compositeKeyHash = compositeKeyHash;
        this.owner = owner;
        this.view = (View) factory.invoke(context);
    }

    public SortOrders getLayoutNode() {
        return layoutNode;
    }
}
