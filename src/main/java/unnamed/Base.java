package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Compose foundation's AbstractClickableNode (the modifier node behind clickable/selectable/toggleable:
 * interaction source, indication factory, whether the local indication is used, enabled, click label, role,
 * onClick), and under the same name the shared static helpers the code calls as Base.*. The stand-in renderer
 * delivers no pointer or key events, so the node only keeps its properties. Plain holders that extend it
 * (RenderState2) use the no-argument constructor.
 */
public class Base extends ModifierNodeBase {
    public CoroutineDelegate interactionSource;
    public AnimationSpecFactory indicationNodeFactory;
    public boolean useLocalIndication;
    public boolean enabled = true;
    public String onClickLabel;
    public Padding2 role;
    public Producer onClick;

    public Base() {
    }

    public Base(CoroutineDelegate interactionSource, AnimationSpecFactory indicationNodeFactory,
            boolean useLocalIndication, boolean enabled, String onClickLabel, Padding2 role, Producer onClick) {
        this.interactionSource = interactionSource;
        this.indicationNodeFactory = indicationNodeFactory;
        this.useLocalIndication = useLocalIndication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    /** AbstractClickableNode.updateCommon: takes the element's new properties. */
    public void update(CoroutineDelegate interactionSource, AnimationSpecFactory indicationNodeFactory,
            boolean useLocalIndication, boolean enabled, String onClickLabel, Padding2 role, Producer onClick) {
        this.interactionSource = interactionSource;
        this.indicationNodeFactory = indicationNodeFactory;
        this.useLocalIndication = useLocalIndication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    /** applyAdditionalSemantics: the semantics a subclass adds (selected, toggle state); none here. */
    public void n1(a02 receiver) {
    }

    /**
     * Compose foundation's detectDownAndDragGesturesWithObserver: reports the pointer's down, drag
     * steps, up and cancel to observer. The pointer-input stand-in delivers no pointer events, so
     * there is no gesture to report and this returns at once.
     */
    public static Object detectGestures(PointerInputScope scope, AnimationCallback observer, Continuation continuation) {
        return Unit.INSTANCE;
    }

    /** ContextCompat.getColor: the colour int of a colour resource in the context's theme. */
    public static int getColor(android.content.Context context, int id) {
        return context.getColor(id);
    }

    /** Stand-in for miuix's dropdown popup list composable (items with their selection colours).
     * The composition stand-in draws nothing, so the list is not laid out and this returns at once.
     */
    public static void content(java.util.List items, boolean visible, Producer startColor, Producer endColor,
            ShapeSpec spec, DropdownColors colors, boolean clipped, boolean focused, Composer composer, int changed) {
    }

    /** Whether the handled broadcast came from the package: by the sender's shared identity, else by its uid's packages. */
    public static boolean isFromPackage(android.content.BroadcastReceiver receiver, android.content.Context context,
            String packageName) {
        String sender = receiver.getSentFromPackage();
        if (sender != null) {
            return packageName.equals(sender);
        }
        int uid = receiver.getSentFromUid();
        if (uid == -1) {
            return false;
        }
        String[] packages = context.getPackageManager().getPackagesForUid(uid);
        return packages != null && java.util.Arrays.asList(packages).contains(packageName);
    }

    public static java.util.List collectItems(ComposerOps writer, Integer offset, int group, int dataIndex) {
        // The trace items of the groups a slot writer stands in, for a change-list error message.
        // The composition keeps no slot table here, so there are none.
        return java.util.Collections.emptyList();
    }

    // The cover notification scroll repair (SystemUI). On the cover display the shade's parent
    // takes vertical drags for itself even while the notification list can still scroll back up,
    // so the list could not be scrolled. While the list can scroll up, a move asks the parents not
    // to intercept, and the list keeps the drag. Other displays, or the module switched off, leave it as it is.
    public static void install(io.github.libxposed.api.XposedInterface module, ClassLoader classLoader)
            throws ReflectiveOperationException {
        Class<?> stack = classLoader.loadClass(
                "com.android.systemui.statusbar.notification.stack.NotificationStackScrollLayout");
        // Guess: the first commit names the class, not that it declares its own onTouchEvent.
        java.lang.reflect.Method onTouchEvent = stack.getDeclaredMethod("onTouchEvent", android.view.MotionEvent.class);
        module.hook(onTouchEvent).setExceptionMode(io.github.libxposed.api.XposedInterface.ExceptionMode.PROTECTIVE)
                .intercept(chain -> {
                    android.view.View list = (android.view.View) chain.getThisObject();
                    android.view.MotionEvent event = (android.view.MotionEvent) chain.getArg(0);
                    android.view.ViewParent parent = list.getParent();
                    // Guess: the master switch gates it, as it does the other cover parts.
                    if (parent != null && event.getActionMasked() == android.view.MotionEvent.ACTION_MOVE
                            && list.canScrollVertically(-1) && com.belvenix.module.NativeModule.config().enabled
                            && RenderInvalidator.isActive(list)) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    return chain.proceed();
                });
    }

    // MutableInteractionSource() as ScrollState makes its internal interaction source: a new source with no
    // collector yet.
    public static CoroutineDelegate create() {
        return new CoroutineDelegate();
    }

    /** Stand-in for miuix's dropdown option row (the option, whether it is selected, its start/end content, shape,
     * colours, whether the list is open). The composition stand-in draws nothing, so this returns at once. */
    public static void dropdownItem(DropdownEntry option, boolean selected, Producer start, Producer end,
            ShapeSpec shape, Object colors, boolean expanded, Composer composer, int changed) {
    }

    /** Compose foundation's internal LazyList(modifier, state, contentPadding, reverseLayout, flingBehavior,
     * userScrollEnabled, overscrollEffect, horizontalAlignment, verticalArrangement, verticalAlignment,
     * horizontalArrangement, content) behind LazyColumn/LazyRow, as a plain stand-in: nothing is measured, so every
     * item is composed (items).
     */
    public static void list(Modifier2 modifier, LayoutInfoHolder state, Extent contentPadding, boolean reverseLayout,
            FloatSpecEvaluator flingBehavior, boolean userScrollEnabled, OverscrollHandler overscrollEffect,
            HorizontalAlignment horizontalAlignment, NestedScrollConsumer verticalArrangement,
            VerticalAlignment verticalAlignment, Arrangement horizontalArrangement, ak0 content, xk0 composer,
            int changed, int changed1, int defaults) {
        items(content, (Composer) composer);
    }

    /** A lazy list's items: content runs on a fresh LazyListScope (ActionDispatcher), then each item is composed in
     * order in its own group keyed by its key (its position when none is given), with the item scope (StatePair,
     * LazyItemScopeImpl), the composer and changed 0. */
    public static void items(kotlin.jvm.functions.Function1 content, Composer composer) {
        ActionDispatcher scope = new ActionDispatcher();
        scope.actionChannel = new k6();
        content.invoke(scope);
        StatePair itemScope = new StatePair();
        composer.startGroup(-1);
        for (int index = 0; index < scope.actionChannel.a; index++) {
            es0 interval = scope.actionChannel.b(index);
            composer.startMovableGroup(-1, scope.D(index));
            interval.c.c.invoke(itemScope, Integer.valueOf(index - interval.a), composer, Integer.valueOf(0));
            composer.end(false);
        }
        composer.end(false);
    }

    public static void validateParallelism(int parallelism) {
        // kotlinx.coroutines' checkParallelism: throws IllegalArgumentException unless parallelism >= 1.
        kotlinx.coroutines.internal.LimitedDispatcherKt.checkParallelism(parallelism);
    }

    public static void iconButton(kotlin.jvm.functions.Function0 onClick, f61 modifier, boolean enabled,
            long backgroundColor, float cornerRadius, float minHeight, float minWidth, Object content, Object composer,
            int changed, int defaults) {
        // miuix's IconButton: a clickable box around the icon content. The stand-in draws nothing and delivers no
        // clicks; the button is kept in the composer's shown list and the content runs once.
        ((Composer) composer).show(new ShownItem("button", null, null, null, onClick, null));
        if (content instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2) content).invoke(composer, Integer.valueOf(6));
        }
    }

    /** update under its short name (ToggleableNode.update calls it so). */
    public void s1(CoroutineDelegate interactionSource, AnimationSpecFactory indicationNodeFactory,
            boolean useLocalIndication, boolean enabled, String onClickLabel, Padding2 role, Producer onClick) {
        update(interactionSource, indicationNodeFactory, useLocalIndication, enabled, onClickLabel, role, onClick);
    }

    /** The info card's icon (ComposeLambdaWide), built on first use and kept (Kotlin's lazily built ImageVector field). */
    public static ImageVector cachedIcon;

    // Modifier.clip(shape) as the preview samples call it: nothing is drawn here, so the modifier comes back typed.
    public static AnimationSpec clip(f61 modifier, Object shape) {
        return ChainedModifier.typed(modifier);
    }

    public static AnimationSpec clipToBounds(AnimationSpec modifier) {
        // Modifier.clipToBounds() (a graphics layer clipping to the bounds): nothing is drawn in the stand-in, so
        // the chain is returned as it is.
        return modifier;
    }

    // LookaheadDelegate.calculateAlignmentAndPlaceChildAsNeeded: the alignment line's position in the delegate. Nothing
    // is measured or placed in the stand-in, so no line has a position: Integer.MIN_VALUE (AlignmentLine.Unspecified).
    public static int calculateAlignmentLine(Object lookaheadDelegate, Density2 alignmentLine) {
        return Integer.MIN_VALUE;
    }
}
