// Compose UI's ComposeUiNode companion members under the short name the code uses: b the node constructor,
// f SetMeasurePolicy, e SetResolvedCompositionLocals, g SetCompositeKeyHash, d SetModifier (the setters store
// the value in the layout-node stand-in), h the init block run on a new node (nothing to set up here).
package unnamed;

import kotlin.Unit;

public final class zq {
    private zq() {
    }

    public static final tr b = new tr();
    public static final NodeSetter d = new NodeSetter(3);
    public static final NodeSetter e = new NodeSetter(1);
    public static final NodeSetter f = new NodeSetter(0);
    public static final NodeSetter g = new NodeSetter(2);
    public static final ak0 h = node -> Unit.INSTANCE;
}
