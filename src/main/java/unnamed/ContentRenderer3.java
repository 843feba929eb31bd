/*
 * Composable lambda that, on each composition, builds a modifier chain for a scrollable text
 * container and renders it with a nested content lambda. Its public fields are set before invoke
 * and read once into locals. The chain adds, in order: padding from scope's shape state, an
 * optional size range, clipping, a scroll layout chosen by orientation that follows the cursor,
 * the effects, a minimum size, and the insets requester. textStyle.previousSelection is shared
 * state: each run reads it to find which selection end moved, then overwrites it.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer3 implements Function2 {
    public Settings scope;
    public ItemBackground state;
    public int minWidth;
    public int maxWidth;
    public ScrollerPosition textStyle;
    public RouteKey selection;
    public TextTransformation layoutData;
    public AnimationSpec prefixEffect;
    public AnimationSpec suffixEffect;
    public AnimationSpec overlayEffect;
    public AnimationSpec underlayEffect;
    public ScrollRequester insets;
    public TextFieldSelectionController theme;
    public boolean enabled;
    public BodyLambda callbacks;
    public ContentOptions config;
    public ContentConstraints options;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Settings scope = this.scope;
        ItemBackground state = this.state;
        int minWidth = this.minWidth;
        int maxWidth = this.maxWidth;
        ScrollerPosition textStyle = this.textStyle;
        RouteKey selection = this.selection;
        TextTransformation layoutData = this.layoutData;
        AnimationSpec prefixEffect = this.prefixEffect;
        AnimationSpec suffixEffect = this.suffixEffect;
        AnimationSpec overlayEffect = this.overlayEffect;
        AnimationSpec underlayEffect = this.underlayEffect;
        ScrollRequester insets = this.insets;
        TextFieldSelectionController theme = this.theme;
        boolean enabled = this.enabled;
        BodyLambda callbacks = this.callbacks;
        ContentOptions config = this.config;
        ContentConstraints options = this.options;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When this check fails, the whole body is skipped with skipToGroupEnd and Unit is still
        // returned.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            float padding = ((ShapeSpec) scope.shapeState.getValue()).padding;
            AnimationSpec modifier = PaddingModifiersKt.paddingDefaulted(ModifierCompanion.INSTANCE, padding, 0.0F, 2);
            RenderInvalidator.validateMinMaxLines(minWidth, maxWidth);
            // The size-range modifier is added only when the range differs from the defaults 1 and
            // Integer.MAX_VALUE; with exactly those values the padding modifier stands alone.
            if (minWidth != 1 || maxWidth != Integer.MAX_VALUE) {
                SizeRangeModifier sizeRange = new SizeRangeModifier();
                sizeRange.style = state;
                sizeRange.min = minWidth;
                sizeRange.max = maxWidth;
                // The fence orders the field writes before the modifier is stored into the chain,
                // so its fields are set when it is published.
                VarHandle.storeStoreFence();
                modifier = modifier.then(sizeRange);
            }
            boolean scopeChanged = composer.changed(scope);
            Object remembered = composer.rememberedValue();
            // EmptyMarker.INSTANCE marks an empty slot on the first composition; the Holder2 is
            // rebuilt then or when scope changes, and is otherwise reused.
            if (scopeChanged || remembered == EmptyMarker.INSTANCE) {
                Holder2 provider = new Holder2(4);
                remembered = provider;
                provider.captured = scope;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered);
            }
            Producer layoutProvider = (Producer) remembered;
            Orientation2 orientation = (Orientation2) textStyle.orientationState.getValue();
            long range = selection.selection;
            int stable = TextLayoutConstants.STABLE;
            // Follow the selection end that moved; if neither moved, use its minimum.
            int cursorOffset = (int) (range >> 32);
            long previous = textStyle.previousSelection;
            if (cursorOffset == (int) (previous >> 32)) {
                cursorOffset = (int) (range & 0xffffffffL);
                if (cursorOffset == (int) (previous & 0xffffffffL)) {
                    cursorOffset = TextLayoutConstants.min(range);
                }
            }
            // Must be stored after the comparison above, so the next composition compares against
            // this selection.
            textStyle.previousSelection = selection.selection;
            TransformedContent transformed = ComposeHelpers.createTransformedText(layoutData, selection.text);
            int ordinal = orientation.ordinal();
            AnimationSpec layoutModifier;
            // Ordinal 0 picks the vertical layout and 1 the horizontal one; any other ordinal
            // reports no match and returns null instead of Unit.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    BranchErrors.noMatch();
                    return null;
                }
                HorizontalScrollLayout horizontal = new HorizontalScrollLayout();
                layoutModifier = horizontal;
                horizontal.position = textStyle;
                horizontal.cursorOffset = cursorOffset;
                horizontal.transformed = transformed;
                horizontal.layoutProvider = layoutProvider;
                VarHandle.storeStoreFence();
            } else {
                VerticalScrollLayout vertical = new VerticalScrollLayout();
                layoutModifier = vertical;
                vertical.position = textStyle;
                vertical.cursorOffset = cursorOffset;
                vertical.transformed = transformed;
                vertical.layoutProvider = layoutProvider;
                VarHandle.storeStoreFence();
            }
            // Order matters because then appends in sequence: padding and size range, clip, scroll
            // layout, prefix and suffix effects, then min size, overlay and underlay, with the
            // whole chain passed with insets to ErrorHelper.withRequester.
            AnimationSpec chain = Base.clipToBounds(modifier).then(layoutModifier).then(prefixEffect).then(suffixEffect);
            TextMinSizeModifier minSize = new TextMinSizeModifier();
            minSize.style = state;
            VarHandle.storeStoreFence();
            AnimationSpec full = ErrorHelper.withRequester(chain.then(minSize).then(overlayEffect).then(underlayEffect), insets);
            // The content lambda captures the selection controller, scope, enabled flag,
            // callbacks, selection, both option objects, and maxWidth as itemIndex.
            SettingsRowContent content = new SettingsRowContent();
            content.state = theme;
            content.settings = scope;
            content.enabled = enabled;
            content.onClick = callbacks;
            content.colors = selection;
            content.shape = config;
            content.contentPadding = options;
            content.itemIndex = maxWidth;
            VarHandle.storeStoreFence();
            // The content is wrapped by CommonUtils.rememberComposableLambda under a fixed integer
            // key, then rendered inside the full modifier chain.
            SimpleLayout.render(full, CommonUtils.rememberComposableLambda(1412697320, content, composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
