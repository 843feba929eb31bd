package unnamed;

/** The settings screens' own row composables, built from miuix pieces (SuperArrow rows, Slider). */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /**
     * A settings slider row: the title with the current value and its unit (e.g. "100%"), an
     * optional summary under it, and a slider over range. A slider move is rounded to the nearest
     * int, kept inside range and handed to onValueChange as an Integer. Default bits: 32 summary
     * (none), 64 dense (false; every caller passes false, its role is not known from them).
     */
    public static void sliderItem(String title, int value, en range, String unit, BodyLambda onValueChange,
            String summary, boolean dense, UiComposer composer, int changed, int defaults) {
        if ((defaults & 32) != 0) {
            summary = null;
        }
        if ((defaults & 64) != 0) {
            dense = false;
        }
        float min = range.a;
        float max = range.b;
        ((Composer) composer).show(new ShownItem("slider", title, value, range, null, onValueChange));
        Slider.slider(value, progress -> {
            int rounded = Math.round(Math.max(min, Math.min(max, ((Number) progress).floatValue())));
            return onValueChange.invoke(Integer.valueOf(rounded));
        }, true, min, max, composer);
    }

    /** A lens ring's four sliders, in this order: horizontal offset, vertical offset, radius and stroke width
     * (the callbacks come in the same order; Action kinds 0-2 show the last three are lowerY, lowerRadius,
     * lowerStroke). Each hands the rounded new value to its callback. Ranges (px) are the store's, which both
     * rings share (SettingsController's camera_* values, Action kinds 0-2).
     */
    public static void offsetSliders(int offsetX, int offsetY, int radius, int stroke, BodyLambda onOffsetX,
            BodyLambda onOffsetY, BodyLambda onRadius, BodyLambda onStroke, UiComposer composer, int changed) {
        sliderItem("\u6c34\u5e73\u504f\u79fb", offsetX, floatRange(-24f, 24f), "px", onOffsetX, null, false, composer, 0, 96);
        sliderItem("\u5782\u76f4\u504f\u79fb", offsetY, floatRange(-48f, 26f), "px", onOffsetY, null, false, composer, 0, 96);
        sliderItem("\u534a\u5f84", radius, floatRange(140f, 200f), "px", onRadius, null, false, composer, 0, 96);
        sliderItem("\u7ebf\u5bbd", stroke, floatRange(2f, 12f), "px", onStroke, null, false, composer, 0, 96);
    }

    private static en floatRange(float start, float end) {
        en range = new en();
        range.a = start;
        range.b = end;
        return range;
    }

    /** Compose animation's Transition.AnimatedContent(modifier, transitionSpec, contentAlignment, contentKey,
     * content) as a plain stand-in: no enter/exit animation runs; the content is composed once for the
     * transition's target state, in a group keyed by that state, with the transition itself as its
     * AnimatedContentScope. Default bits: 4 contentAlignment, 8 contentKey.
     */
    public static void scrollableTabRow(ComposeState transition, Modifier2 modifier,
            kotlin.jvm.functions.Function1 transitionSpec, Anchor contentAlignment,
            kotlin.jvm.functions.Function1 contentKey, aq content, xk0 composer, int changed, int defaults) {
        scrollableTabRow(transition, modifier, transitionSpec, contentAlignment, contentKey,
                (ComposableLambdaImpl) content, composer, changed, defaults);
    }

    /** Compose's Illuminant.D50 as CIE XYZ: the reference white of the Lab colour space. */
    public static final float[] referenceWhite = {0.964212f, 1.0f, 0.825188f};

    public static void settingHint(String title, boolean flagA, boolean flagB, Producer callback, xk0 composer,
            int changed) {
        // The settings hint composable that ControlCenterUpdater restarts (title, two flags, click callback). Its
        // body is not in the first commit, so it emits nothing.
    }

    /** Sets a new layout node's composite key hash (remembered, applied through setHash when new or changed), then runs init on it. */
    public static void setKeyHash(int hash, xk0 composer, ek0 setHash, xk0 applier, ak0 init) {
        de0.p(hash, composer, setHash, applier, init);
    }

    /** setKeyHash for callers that hold the composer as a UiComposer (the one composer class is an xk0). */
    public static void setKeyHash(int hash, UiComposer composer, ek0 setHash, UiComposer applier, ak0 init) {
        de0.p(hash, (xk0) composer, setHash, (xk0) applier, init);
    }

    /** String concatenation prefix + value + suffix, as Kotlin's string templates compile. */
    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** (hash + the boolean's hash) * multiplier, as Assertions.hashBoolean. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return Assertions.hashBoolean(hash, multiplier, value);
    }

    /** The tile entry of a settings screen (ComposeBlockFunction): the hint row for the tile, over the settings
     *  controller. Its body is not in the first commit, so it emits nothing. */
    public static void revertHint(TileType tile, SettingsController controller, xk0 composer, int changed) {
    }

    public static void revertHint(SettingsController controller, RoomTransactionEntity entity, xk0 composer, int changed) {
        // The revert hint PanelRenderer shows for one feature (controller, feature). Like the tile overload above
        // (perhaps the same composable: GUESS), its body is not in the first commit, so it emits nothing.
    }

    /**
     * The navigation keys' long-press section (ComposeLambda4 kind 0): a chooser per key (LaunchMode) over the
     * SystemAction entries, built as SettingsPageContent2 8 builds its tap choosers. A choice goes through
     * SwitchActionLambda 1: LAUNCH_APP hands the key to onPickApp, any other action hands onUpdate the reducer
     * (SwitchContinuation 14). GUESS (body not in the first commit): a key's title is the label of the SystemAction of
     * its name, and a key set to LAUNCH_APP shows its app's package under it.
     */
    public static void modeChooser(Controls controls, BodyLambda onPickApp, BodyLambda onUpdate, Composer composer,
            int changed) {
        java.util.List<SystemAction> actions = java.util.Arrays.asList(SystemAction.values());
        java.util.ArrayList<String> labels = new java.util.ArrayList<>();
        for (SystemAction action : actions) {
            labels.add(action.label);
        }
        SystemAction[] current = {controls.backLongPress, controls.homeLongPress, controls.recentsLongPress};
        for (LaunchMode key : LaunchMode.values()) {
            SwitchActionLambda select = new SwitchActionLambda(1);
            select.first = actions;
            select.next = onPickApp;
            select.second = key;
            select.third = onUpdate;
            SystemAction action = current[key.ordinal()];
            ScaleFormatter.chooser(labels, actions.indexOf(action), SystemAction.valueOf(key.name()).label,
                    action == SystemAction.LAUNCH_APP ? longPressApp(controls, key) : null, null, null, null, null, null, false,
                    false, false, select, composer, 384, 0, 65528);
        }
    }

    /** The app a navigation key's long press opens (its LAUNCH_APP package), in LaunchMode's order of the fields. */
    static String longPressApp(Controls controls, LaunchMode key) {
        return new String[] {controls.backLongPressApp, controls.homeLongPressApp,
                controls.recentsLongPressApp}[key.ordinal()];
    }

    // Modifier.background(color, shape) as the preview samples call it: the stand-in draws nothing (Backgrounds).
    public static AnimationSpec background(f61 modifier, long color, Object shape) {
        return Backgrounds.background(modifier, color, shape);
    }

    // The card preview's backdrop-drawing modifier (a Kyant-style drawBackdrop: backdrop, shape, effects, highlight,
    // layer block, surface drawing; mask 1888 leaves the rest at their defaults). The stand-in renderer draws
    // nothing, so the modifier comes back unchanged and the blocks are not run.
    public static AnimationSpec rememberTransition(AnimationSpec modifier, LayoutNode3 backdrop,
            kotlin.jvm.functions.Function0 shape, BodyLambda effects, BodyLambda highlight, BodyLambda layerBlock,
            BodyLambda onDrawSurface, int changed, int mask) {
        return modifier;
    }

    /** scrollableTabRow with the content as the remembered lambda itself (PanelLayoutComposable). */
    public static void scrollableTabRow(ComposeState transition, Modifier2 modifier,
            kotlin.jvm.functions.Function1 transitionSpec, Anchor contentAlignment,
            kotlin.jvm.functions.Function1 contentKey, ComposableLambdaImpl content, xk0 composer, int changed,
            int defaults) {
        Object target = transition.targetState.getValue();
        ((Composer) composer).startMovableGroup(0, target);
        content.invoke(transition, target, composer, Integer.valueOf(0));
        composer.end(false);
    }

    // The corner modifier of a settings list row (last row or not; mask 1/2 for the defaults) that ComposeLambda5
    // asks for: body not in the first commit, so it answers the empty modifier (the stand-in draws no corners).
    public static f61 createCornerRadius(boolean last, xk0 composer, int mask) {
        return c61.a;
    }

    // A settings row with a title and a click action (the rotation/zoom rows of ComposeLambda5 kind 5): body not in
    // the first commit, so it emits nothing.
    public static void sectionNote421(String title, pj0 onClick, xk0 composer, int changed) {
    }

    public static TransformedContent createTransformedText(TextTransformation transformation, AnnotatedText text) {
        // VisualTransformation.filterWithValidation(text): the transformation's filter; the offset mapping checks of
        // the original only raise errors for a faulty mapping, so the result is handed back as it is.
        return transformation.filter(text);
    }
}
