package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Static helpers the shortened build merged under this name. */
public final class BackHandler {
    private BackHandler() {
    }

    /** Compose's {@code Size(width, height)}: the width's float bits high, the height's low. */
    public static long packSize(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** kotlin's {@code listOf(...)}. */
    public static List listOf(Object... items) {
        return CollectionsKt.listOf(items);
    }

    /** Compose's ContentType.from(hint): the autofill content type holding the one hint. */
    public static ObserverSetHolder create(String hint) {
        ObserverSetHolder type = new ObserverSetHolder();
        type.observers = java.util.Collections.singleton(hint);
        return type;
    }

    /**
     * The settings UI's "open manager" action: starts the Xposed framework's manager app (LSPosed),
     * where the module is enabled and its scope chosen. Nothing happens when no manager is installed.
     */
    public static void openManager(android.content.Context context) {
        android.content.Intent intent = context.getPackageManager().getLaunchIntentForPackage("org.lsposed.manager");
        if (intent == null) {
            return;
        }
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException ignored) {
            // The manager could not be started; the settings screen stays as it is.
        }
    }

    /** The settings UI's back stack (a state holding the list of route names): opens route on top. */
    public static void push(MutableState stack, String route) {
        java.util.ArrayList routes = new java.util.ArrayList((java.util.List) stack.getValue());
        routes.add(route);
        stack.setValue(routes);
    }

    /** The settings UI's back stack: drops the top route (nothing happens on an empty stack). */
    public static void pop(MutableState stack) {
        java.util.List routes = (java.util.List) stack.getValue();
        if (!routes.isEmpty()) {
            stack.setValue(new java.util.ArrayList(routes.subList(0, routes.size() - 1)));
        }
    }

    /** Stand-in for the library's clickable card/surface composable ComposableLambda2 restarts
     * (enabled state, modifier, shape, colours, interaction source, click actions, content). The
     * composition stand-in draws nothing, so this returns at once.
     */
    public static void compose(boolean enabled, ComposableLambdaImpl modifier, AnimationSpec shape, FontLoadTask colors,
            InteractionSource interactionSource, boolean pressed, Producer onClick, Producer onLongClick,
            ShapeSpec cornerRadius, float alpha, ComposableLambdaImpl content, Composer composer, int changed) {
    }

    /** Compose's pop of a node stack: the last node pushed, removed, or null when the stack is null or empty. */
    public static ModifierNode pop(ObserverSet stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        int last = --stack.size;
        ModifierNode node = (ModifierNode) stack.content[last];
        stack.content[last] = null;
        return node;
    }

    /** DelegatableNode.requireCoordinator(kind): the coordinator the node is attached to. */
    public static TextValue requireCoordinator(Object node, int kind) {
        TextValue coordinator = ((ModifierNode) node).coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator;
    }

    /**
     * TraversableNode's findNearestAncestor(key): the nearest outer node of the chain whose traverse
     * key is key, or null.
     */
    public static Object findAncestor(Object node, Object key) {
        for (ModifierNode current = ((ModifierNode) node).parent; current != null; current = current.parent) {
            if (current instanceof TraversableNode && Equality.areEqual(((TraversableNode) current).getUnit(), key)) {
                return current;
            }
        }
        return null;
    }

    // Cover QS detail (QsDetailLayoutAdapter): fits a panel of width x height into area, centred and
    // scaled down to fit (never up). Null when either is empty or the panel would have to shrink
    // below half its size.
    public static FittedBounds fitBounds(int width, int height, android.graphics.Rect area) {
        if (width <= 0 || height <= 0 || area == null || area.isEmpty()) return null;
        float scale = Math.min(1f, Math.min(area.width() / (float) width, area.height() / (float) height));
        if (scale < 0.5f) return null;
        int fittedWidth = Math.round(width * scale);
        int fittedHeight = Math.round(height * scale);
        int left = area.left + (area.width() - fittedWidth) / 2;
        int top = area.top + (area.height() - fittedHeight) / 2;
        return new FittedBounds(new android.graphics.Rect(left, top, left + fittedWidth, top + fittedHeight), scale);
    }

    /** Modifier.Node.asLayoutModifierNode(): the node as a measuring modifier when it has the layout kind, else null. */
    public static MeasureModifier asMeasureModifier(ModifierNode node) {
        return (node.kindSet & 2) != 0 && node instanceof MeasureModifier ? (MeasureModifier) node : null;
    }

    // DelegatableNode.requireOwner(): the owner view of the node's layout node. The stand-in layout
    // nodes are never attached to an owner, so even an attached node has none.
    public static ComponentOwner requireOwner(Object node) {
        requireCoordinator(node, 1);
        throw new IllegalStateException("This node does not have an owner.");
    }

    // DelegatableNode.requireOwner() under the name the focus code calls it by.
    public static ComponentOwner getOwnerNode(Object node) {
        return requireOwner(node);
    }

    // DelegatableNode.requireLayoutCoordinates(): the coordinates of the node's layout node (its coordinator here).
    public static TextValue requireCoordinates(Object node) {
        TextValue coordinator = requireCoordinator(node, 1);
        if (!coordinator.isAttached()) {
            throw new IllegalStateException("LayoutCoordinate operations are only valid when isAttached is true");
        }
        return coordinator;
    }

    // kotlinx's invokeOnCompletionInternal: installs handler on job (run at once when the job is
    // already complete and invokeImmediately is set); the handle removes it again.
    public static kotlinx.coroutines.DisposableHandle onCompletion(kotlinx.coroutines.JobSupport job, boolean invokeImmediately, kotlinx.coroutines.JobNode handler) {
        return job.invokeOnCompletionInternal$kotlinx_coroutines_core(invokeImmediately, handler);
    }

    public static SortOrders requireLayoutNode(Object node) {
        // Compose's DelegatableNode.requireLayoutNode() typed as the layout node stand-in: no modifier node is
        // ever attached to a layout node here, so this fails as the original does for an unattached node (xl.c0).
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    /** The path nodes as the list ImageVector.Builder.addPath takes (Kotlin's listOf over the array). */
    public static java.util.List<PathCommand> toPathData(PathCommand[] nodes) {
        return java.util.Collections.unmodifiableList(java.util.Arrays.asList(nodes.clone()));
    }

    /** Rect.contains(Offset(x, y)): left and top inclusive, right and bottom exclusive. */
    public static boolean containsPoint(StateDelegate rect, float x, float y) {
        return x >= rect.left && x < rect.right && y >= rect.top && y < rect.bottom;
    }

    // createSpec: a spring given as (dampingRatio, response in seconds), as the panel toggles ask for it. GUESS: the
    // response is turned into a stiffness the usual way, (2 pi / response) squared; the first commit only shows the numbers.
    public static SpringAnimationSpec createSpec(float dampingRatio, float response) {
        double omega = 2.0 * Math.PI / response;
        return new SpringAnimationSpec(dampingRatio, (float) (omega * omega), null);
    }
}
