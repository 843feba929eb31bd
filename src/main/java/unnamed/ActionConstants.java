package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Shared constants and small helpers of the settings app and the module. */
public final class ActionConstants {
    private ActionConstants() {
    }

    /** Null-safe equality, as Kotlin's {@code ==}. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Null-safe equality, as Kotlin's {@code ==}; another name the code uses. */
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Null-safe equality, as Kotlin's {@code ==}; the name FloatValueKey uses. */
    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Compares two ints: negative, zero or positive, as Kotlin's {@code compareValues}. */
    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /** The emoji font load state after a failed load (Compose's EmojiCompatStatus falseState). */
    public static final ReadyResult NONE = new ReadyResult(false);

    /** Compares two longs as Long.compare does. */
    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }

    public static boolean valuesEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    /** Kotlin's lateinit failure: throws UninitializedPropertyAccessException for the property. */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** {@code j} is the short name the code calls {@code areEqual} by. */
    public static boolean j(Object first, Object second) {
        return areEqual(first, second);
    }

    /**
     * The cover display rect (left, top, width, height) given in the coordinates of rotation,
     * turned back to the display's upright coordinates.
     */
    public static android.graphics.Rect rotatedRect(int rotation, int left, int top, int width, int height) {
        return ComparisonUtils.unmapBounds(rotation, new android.graphics.Rect(left, top, left + width, top + height));
    }

    /** An upright cover display rect turned into the coordinates of rotation. */
    public static android.graphics.Rect rotateRect(int rotation, android.graphics.Rect rect) {
        return ComparisonUtils.mapBounds(rotation, rect);
    }

    // Blur-fill geometry.
    /**
     * The part of a host (screen position x, y and size) that lies on the cover display in the
     * given rotation, in the host's own coordinates; empty when none of it does. A host at
     * (0, 1000) of 1208 x 600 in rotation 0 gives (0, 0, 1208, 392).
     */
    public static android.graphics.Rect visibleCrop(int rotation, int x, int y, int width, int height) {
        android.graphics.Rect crop = new android.graphics.Rect(x, y, x + width, y + height);
        if (!crop.intersect(0, 0, ComparisonUtils.getWidth(rotation), ComparisonUtils.getHeight(rotation))) {
            return new android.graphics.Rect();
        }
        crop.offset(-x, -y);
        return crop;
    }

    /** The part of a width x height area not covered by crop. */
    public static android.graphics.Region uncoveredRegion(int width, int height, android.graphics.Rect crop) {
        android.graphics.Region region = new android.graphics.Region(0, 0, width, height);
        region.op(crop, android.graphics.Region.Op.DIFFERENCE);
        return region;
    }

    /** material-color-utilities' Cam16.XYZ_TO_CAT16 matrix. */
    public static final double[][] matrix = ColorEnvironment.XYZ_TO_CAT16;

    /** miuix's SuperArrow settings row (title, summary, click action), as the screens call it. */
    public static void settingsRow(String title, Object titleColor, String summary, Object leftAction,
            kotlin.jvm.functions.Function0 onClick, Object composer, int changed, int defaults) {
        SuperArrow.row(title, titleColor, summary, leftAction, onClick, composer, changed, defaults);
    }

    /** The same SuperArrow row under the name the link rows use. */
    public static void openLink(String title, Object titleColor, String summary, Object leftAction,
            kotlin.jvm.functions.Function0 onClick, Object composer, int changed, int defaults) {
        SuperArrow.row(title, titleColor, summary, leftAction, onClick, composer, changed, defaults);
    }

    /** The same SuperArrow row under the name the settings list uses. */
    public static void Section(String title, Object titleColor, String summary, Object leftAction,
            kotlin.jvm.functions.Function0 onClick, Object composer, int changed, int defaults) {
        SuperArrow.row(title, titleColor, summary, leftAction, onClick, composer, changed, defaults);
    }

    /** MainActivity's content: the settings app's root (BelveNixUi; the group key is this constant's own). */
    public static final ComposableLambdaImpl DEFAULT_CONTENT = new ComposableLambdaImpl(-1310422451, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                BelveNixUiKt.BelveNixUi((Composer) composer, ((Integer) changed).intValue());
                return kotlin.Unit.INSTANCE;
            });

    /**
     * The list item SwitchContinuation kind 12 puts between its two ItemContent blocks: a second singleton that
     * the shortened build gave DEFAULT_CONTENT's name. Its body is not in the first commit, so it emits nothing.
     */
    public static final ComposableLambdaImpl PAGE_MIDDLE_ITEM = new ComposableLambdaImpl(0, false,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> kotlin.Unit.INSTANCE);

    // Split clip of the blur-fill mirror.
    /**
     * One half of clip for the two-pass corner restoration (BlurHelper.applyBlur without per-corner
     * radii): split at the centre of the rounded rect, top/bottom in portrait, left/right when
     * vertical; second picks the bottom (right) half. Empty when clip lies wholly in the other half.
     */
    public static android.graphics.Rect splitClip(android.graphics.Rect clip, android.graphics.Rect rounded,
            boolean vertical, boolean second) {
        android.graphics.Rect half = new android.graphics.Rect(clip);
        if (vertical) {
            int middle = rounded.centerX();
            if (second) half.left = Math.max(half.left, middle); else half.right = Math.min(half.right, middle);
        } else {
            int middle = rounded.centerY();
            if (second) half.top = Math.max(half.top, middle); else half.bottom = Math.min(half.bottom, middle);
        }
        if (half.isEmpty()) half.setEmpty();
        return half;
    }

    public static void Container(f61 modifier, Extent insideMargin, Object color, fk0 content, UiComposer composer,
            int changed, int defaults) {
        // miuix's Card(modifier, insideMargin, color, content: ColumnScope.() -> Unit), a library
        // composable: the stand-in draws no card and runs the content once in a column scope.
        content.f(ColumnScopeInstance.INSTANCE, composer, Integer.valueOf(6));
    }

    /** The same card under the name other screens call it by. */
    public static void layoutColumn(f61 modifier, Extent insideMargin, Object color, fk0 content, UiComposer composer,
            int changed, int defaults) {
        Container(modifier, insideMargin, color, content, composer, changed, defaults);
    }

    /** miuix's SuperArrow row under the name the keyboard scope row uses. */
    public static void actionRow(String title, Object titleColor, String summary, Object leftAction,
            kotlin.jvm.functions.Function0 onClick, Object composer, int changed, int defaults) {
        SuperArrow.row(title, titleColor, summary, leftAction, onClick, composer, changed, defaults);
    }

    /** The miuix card (Container) under the name the settings sections use. */
    public static void PaddedBox(f61 modifier, Extent insideMargin, Object color, fk0 content, UiComposer composer,
            int changed, int defaults) {
        Container(modifier, insideMargin, color, content, composer, changed, defaults);
    }

    /** Compose's Modifier.padding(horizontal, vertical) under the names the screens call it by. */
    public static AnimationSpec symmetricPadding(AnimationSpec modifier, float horizontal, float vertical) {
        return PaddingModifiersKt.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static AnimationSpec padding(AnimationSpec modifier, float horizontal, float vertical) {
        return PaddingModifiersKt.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** Modifier.padding(all). */
    public static AnimationSpec padding(AnimationSpec modifier, float all) {
        return PaddingModifiersKt.paddingAll(modifier, all);
    }

    /** Modifier.padding(start, top, end, bottom) with defaults: mask bits 1, 2, 4, 8 leave a side at 0. */
    public static AnimationSpec padding(AnimationSpec modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingModifiersKt.paddingEdgesExact(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }

    /** Modifier.padding(horizontal, vertical) with defaults: mask bit 1 leaves horizontal, bit 2 vertical at 0. */
    public static AnimationSpec paddingWithFlag(AnimationSpec modifier, float horizontal, float vertical, int mask) {
        return PaddingModifiersKt.paddingSymmetric(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    public static AnimationSpec paddingSymmetric(AnimationSpec modifier, float horizontal, float vertical, int mask) {
        return paddingWithFlag(modifier, horizontal, vertical, mask);
    }

    /** The miuix card (Container) under the name the status cards use. */
    public static void card(f61 modifier, Extent insideMargin, Object color, fk0 content, UiComposer composer,
            int changed, int defaults) {
        Container(modifier, insideMargin, color, content, composer, changed, defaults);
    }

    /** The miuix card (Container) under the name the menu sections use. */
    public static void layoutWithPadding(f61 modifier, Extent insideMargin, Object color, fk0 content,
            UiComposer composer, int changed, int defaults) {
        Container(modifier, insideMargin, color, content, composer, changed, defaults);
    }

    /** Stand-in for the clickable themed container composable (onClick, modifier, enabled, its three sizes,
     * content alignment, padding, press indication, content) that ThemedContainer restarts. The composition
     * stand-in draws nothing and its content's scope is not known here, so this returns at once. */
    public static void themedContainer(Producer onClick, UiModifier modifier, boolean enabled, float width,
            float height, float padding, ContentAlignment alignment, Extent padding2, Object indication,
            BodyLambdaWithArgs content, Composer composer, int changed) {
    }

    /** Kotlin's == on two references: both null, or equal by equals. */
    public static boolean equalsOrNull(Object first, Object second) {
        return areEqual(first, second);
    }

    /** Modifier.padding(all): the same padding on every side. */
    public static AnimationSpec paddingAll(AnimationSpec modifier, float all) {
        return padding(modifier, all, all, all, all, 0);
    }

    /** The miuix card (Container) under the names the status panel, license list, input-method and button sections use. */
    public static void Surface(f61 modifier, Extent insideMargin, Object color, fk0 content, UiComposer composer,
            int changed, int defaults) {
        Container(modifier, insideMargin, color, content, composer, changed, defaults);
    }

    public static void createFullscreenLabel(f61 modifier, Extent insideMargin, Object color, fk0 content,
            UiComposer composer, int changed, int defaults) {
        Container(modifier, insideMargin, color, content, composer, changed, defaults);
    }

    public static void render(f61 modifier, Extent insideMargin, Object color, fk0 content, UiComposer composer,
            int changed, int defaults) {
        Container(modifier, insideMargin, color, content, composer, changed, defaults);
    }

    /** miuix's SuperArrow row (title, summary, click action) under the names the settings sections use. */
    public static void settingsHeader(String title, Object titleColor, String summary, Object leftAction,
            kotlin.jvm.functions.Function0 onClick, Object composer, int changed, int defaults) {
        SuperArrow.row(title, titleColor, summary, leftAction, onClick, composer, changed, defaults);
    }

    public static void renderOption(String title, Object titleColor, String summary, Object leftAction,
            kotlin.jvm.functions.Function0 onClick, Object composer, int changed, int defaults) {
        SuperArrow.row(title, titleColor, summary, leftAction, onClick, composer, changed, defaults);
    }

    /** The SuperArrow row of an app list entry: leftAction is the app-icon composable. */
    public static void itemRow(String title, Object titleColor, String summary, Object leftAction,
            kotlin.jvm.functions.Function0 onClick, Object composer, int changed, int defaults) {
        SuperArrow.row(title, titleColor, summary, leftAction, onClick, composer, changed, defaults);
    }

    /** Modifier.padding(start, top, end, bottom) with Kotlin's defaults mask under the names the colour picker (contentBox) and the display-mode rows (paddingDefaults) call it by. */
    public static AnimationSpec contentBox(AnimationSpec modifier, float start, float top, float end, float bottom, int defaults) {
        return padding(modifier, start, top, end, bottom, defaults);
    }

    public static AnimationSpec paddingDefaults(AnimationSpec modifier, float start, float top, float end, float bottom, int defaults) {
        return padding(modifier, start, top, end, bottom, defaults);
    }

    /** Modifier.padding(start, top, end, bottom). */
    public static AnimationSpec padding(AnimationSpec modifier, float start, float top, float end, float bottom) {
        return PaddingModifiersKt.paddingEdgesExact(modifier, start, top, end, bottom);
    }

    /** Modifier.padding(start, top, end, bottom) with defaults, under the name the settings page title row uses. */
    public static AnimationSpec paddingEach(AnimationSpec modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    /** The title row's back-arrow icon content (a composable lambda); its icon drawing is not in the first commit. */
    public static final ComposableLambdaImpl navigationIcon = new ComposableLambdaImpl(0, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> kotlin.Unit.INSTANCE);

    /** The same miuix SuperArrow row (title, title colour, summary, left action, onClick) under the name the screenshot-scope row calls it by. */
    public static void labeledSection(String title, Object titleColor, String summary, Object leftAction,
            kotlin.jvm.functions.Function0 onClick, Object composer, int changed, int defaults) {
        settingsRow(title, titleColor, summary, leftAction, onClick, composer, changed, defaults);
    }

    /** The composable SwitchedLambda kind 0 restarts with content (EmptyContent, role unknown): it composes nothing. */
    public static void invokeContent(EmptyContent content, UiComposer composer, int changed) {
    }

    // Constant entries of ActionDispatcher4's mode screens: section titles of the TRIO page (overall and outline, battery
    // reading, network display; ScreenContentLambda 20-22), of the CAMERA page's colour list (17) and the PRESETS page's
    // note (23), matched to the entries around each launch by their texts. Their group keys are not in the first commit.
    public static final ComposableLambdaImpl TRIO_ITEM = new ComposableLambdaImpl(0, false, new ScreenContentLambda(20));
    public static final ComposableLambdaImpl TRIO_SECOND_ITEM = new ComposableLambdaImpl(0, false, new ScreenContentLambda(21));
    public static final ComposableLambdaImpl TRIO_THIRD_ITEM = new ComposableLambdaImpl(0, false, new ScreenContentLambda(22));
    public static final ComposableLambdaImpl CAMERA_ITEM = new ComposableLambdaImpl(0, false, new ScreenContentLambda(17));
    public static final ComposableLambdaImpl LAST_MODE_ITEM = new ComposableLambdaImpl(0, false, new ScreenContentLambda(23));

    /** Kotlin's == on two names (ActionDispatcher4 matches a TileType to a DeviceMode with it). */
    public static boolean sameName(String a, String b) {
        return areEqual(a, b);
    }

    public static void preferenceItem(String title, Object titleColor, String summary, Object leftAction,
            kotlin.jvm.functions.Function0 onClick, Object composer, int changed, int defaults) {
        // miuix's SuperArrow row (actionRow) under the name the system-scope row (PanelRenderer) uses.
        actionRow(title, titleColor, summary, leftAction, onClick, composer, changed, defaults);
    }


    /** The miuix card (Container) under the name the colour list uses. */
    public static void paddedList(f61 modifier, Extent insideMargin, Object color, fk0 content, UiComposer composer,
            int changed, int defaults) {
        Container(modifier, insideMargin, color, content, composer, changed, defaults);
    }

    // The pager tab selector's select(haptics, scope, index state, page index, offset state, pager state,
    // landscape, indicator animatable, index) (RootShell.select in SelectAction's descriptor). Its body is
    // not in the first commit. (scope is a ScopeProvider, pageIndexState a MutableIntStateHolder, pagerState a
    // PagerStateBase, animatable an AnimatableState: typed Object so this hub does not depend on them.)
    public static void select(Haptics haptics, Object scope, LazyHolder2 indexState,
            Object pageIndexState, LazyHolder2 offsetState, Object pagerState,
            boolean isLandscape, Object animatable, int index) {
        throw new IllegalStateException("RootShell.select is not in the first commit");
    }

    // Modifier.padding(horizontal, vertical) with defaults: mask bit 1 leaves horizontal, bit 2 vertical at 0.
    public static AnimationSpec padding(AnimationSpec modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /** Kotlin's Intrinsics.areEqual under the name Animatable's frame callback (SwitchActionLambda kind 0) uses. */
    public static boolean equalValues(Object first, Object second) {
        return areEqual(first, second);
    }

    // boundsInWindow(coordinates): the coordinates' bounds in the window. The coordinates stand-in keeps no sizes or
    // positions, so the bounds are empty at the origin (Rect.Zero).
    public static LocationInfo windowBounds(NodeCoordinates coordinates) {
        return new LocationInfo(0.0f, 0.0f, 0.0f, 0.0f);
    }

    /** An action composable (SwitchInvokeAdapter case 4 restarts it). Body not in the first commit: emits nothing. */
    public static void renderAction(UiModifier modifier, ActionTarget target, ContentLambda content,
            UiComposer composer, int changed) {
    }

    // miuix's SuperArrow row under the name the display settings list uses (ComposeLambda5: title, modifier,
    // summary, no left action, click action).
    public static void settingItem(String title, Object modifier, String summary, Object leftAction,
            kotlin.jvm.functions.Function0 onClick, Object composer, int changed, int defaults) {
        SuperArrow.row(title, modifier, summary, leftAction, onClick, composer, changed, defaults);
    }
}
