package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's collection helpers under the short name the code uses. */
public abstract class xl {
    /** {@code listOf(element)}: an immutable list of the one element. */
    public static List Q(Object element) {
        return CollectionsKt.listOf(element);
    }


    /** Compose's {@code CornerSize(size: Dp)}: a fixed corner radius of dp density-independent pixels. */
    public static a80 b(float dp) {
        return new a80() {
            @Override
            public float toPx(long shapeSize, float density) {
                return dp * density;
            }

            @Override
            public boolean equals(Object other) {
                return other != null && other.getClass() == getClass() && other.toString().equals(toString());
            }

            @Override
            public int hashCode() {
                return Float.hashCode(dp);
            }

            @Override
            public String toString() {
                return "CornerSize(size = " + dp + ".dp)";
            }
        };
    }

    /**
     * Compose's {@code DelegatableNode.requireLayoutNode()}: the layout node the node is attached to. No modifier
     * node is ever attached to a layout node here, so this always fails as the original does for an unattached
     * node.
     */
    public static qv0 c0(Object node) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    /** Compose's {@code MutableVector<Modifier.Node>.pop()} of a nullable stack: the last node, or null. */
    public static e61 p(q81 stack) {
        if (stack == null || stack.f == 0) {
            return null;
        }
        return (e61) stack.k(stack.f - 1);
    }

    /** Compose's {@code addLayoutNodeChildren}: pushes the head node of each child layout node of node's layout node. */
    public static void o(q81 stack, e61 node) {
        for (qv0 child : c0(node).children) {
            stack.b(child.I.f);
        }
    }

    /** kotlinx.coroutines' {@code CoroutineContext.isActive}: whether the context's job (if any) is active. */
    public static boolean O(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.isActive(context);
    }

    /** Compose's {@code DelegatableNode.requireCoordinator(kind)}: no node is attached to a coordinator here, so it fails as for an unattached node. */
    public static vc Z(e61 node, int kind) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    /** lastIndex of a list. */
    public static int K(List<?> list) {
        return list.size() - 1;
    }

    /** Kotlin's listOf(vararg elements): a fixed-size list over the array. */
    public static List R(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /** Compose foundation's LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment,
     * flingBehavior, userScrollEnabled, overscrollEffect, content) as a plain stand-in: its items are composed on
     * demand by a lazy layout the stand-in renderer never measures, so none is composed here.
     */
    public static void k(f61 modifier, LayoutInfoHolder state, Extent contentPadding, Arrangement horizontalArrangement,
            VerticalAlignment verticalAlignment, FloatSpecEvaluator flingBehavior, boolean userScrollEnabled,
            Launcher overscrollEffect, BodyLambda content, ComposeContext composer, int changed) {
    }

    /** Compose's {@code CompositionLocalConsumerModifierNode.currentValueOf(local)} under its short name. */
    public static Object y(Object node, CompositionLocal local) {
        return NodeLocals.currentValueOf(node, local);
    }
}
