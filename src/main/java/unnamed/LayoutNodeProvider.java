/*
 * Defers building a layout node. The constructor captures a context, state, theme, registry, node
 * id and view, and each invoke makes a new LayoutNodeBuilder from them and returns its node.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.jvm.functions.Function0;

public final class LayoutNodeProvider extends AbstractLambda implements
		Function0 {
	public final Context context;
	public final Transform state;
	public final ThemeHolder theme;
	public final ValueRegistry layoutDirection;
	public final int nodeId;
	public final View view;

    public LayoutNodeProvider(Context context, Transform state, ThemeHolder theme, ValueRegistry layoutDirection, int nodeId, View view) {
        super(0);
        this.context = context;
        this.state = state;
        this.theme = theme;
        this.layoutDirection = layoutDirection;
        this.nodeId = nodeId;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        View view = this.view;
        // The view must be non-null and a LayoutHost; otherwise the null check or the cast throws
        // when invoke runs, not at construction.
        view.getClass();
        LayoutHost layoutHost = (LayoutHost) view;
        Context context = this.context;
        Transform state = this.state;
        ThemeHolder themeHolder = this.theme;
        ValueRegistry valueRegistry = this.layoutDirection;
        int nodeId = this.nodeId;
        LayoutNodeBuilder layoutNodeBuilder = new LayoutNodeBuilder(context, state, themeHolder, valueRegistry, nodeId, layoutHost);
        return layoutNodeBuilder.getLayoutNode();
    }
}
