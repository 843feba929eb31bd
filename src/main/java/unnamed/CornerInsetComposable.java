/*
 * Composes one keyed item inside a box layout node. It looks up the item's float value in
 * listState and rounds the box to the display's corner radius when that value lies strictly above
 * the lower inset bound. It can also add a remembered gesture modifier, then emits the item's
 * content and, while the value is below the upper bound, a full-size overlay box. The display
 * radius comes from getRoundedCornerRadiusPx and is remembered per context and root insets. When
 * the composer reports nothing to update, the whole group is skipped.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CornerInsetComposable implements Function2 {
    public ScrollStateHolder scrollState;
    public InsetsConfig insetsConfig;
    public ComposeState owner;
    public FloatKeyMapper listState;
    public boolean isFullscreen;
    /**
     * startInset and endInset bound the item's value range and may come in either order, since
     * only the min and max of the two are used.
     */
    public float startInset;
    public float endInset;
    public boolean isVertical;
    public AppListItem2 key;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FloatKeyMapper listState = this.listState;
        AppListItem2 key = this.key;
        float startInset = this.startInset;
        float endInset = this.endInset;
        boolean isFullscreen = this.isFullscreen;
        InsetsConfig insetsConfig = this.insetsConfig;
        boolean isVertical = this.isVertical;
        ComposeState owner = this.owner;
        ScrollStateHolder scrollState = this.scrollState;
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // Bit 0 of changedFlags and whether the low two bits equal 2 decide if the body runs;
        // otherwise skipToGroupEnd keeps the previous output.
        boolean shouldUpdate = composer.shouldUpdate(changedFlags & 1, (changedFlags & 3) != 2);
        Unit unit = UnitResult.INSTANCE;
        if (shouldUpdate) {
            int keyIndex = listState.indexOf(new KeyWrapper(key));
            // An item missing from listState counts as sitting at endInset. For example, with
            // startInset 0 and endInset 1, a stored 0.4 makes isNearEdge true unless fullscreen,
            // while a stored 0, or equal insets, make it false.
            float rawValue = keyIndex >= 0 ? listState.values[keyIndex] : endInset;
            float fMax = Math.max(startInset, endInset);
            boolean isNearEdge = !isFullscreen && rawValue > Math.min(startInset, endInset) && startInset != endInset;
            Modifier2 modifier = BaseModifier.NONE;
            Object sentinelValue = ComposeDefaults.EMPTY_SENTINEL;
            Modifier2 cornerModifier;
            if (insetsConfig.enabled && isNearEdge) {
                // Every branch below opens a group with its own key, even when it emits nothing,
                // so each branch keeps its remembered slots under a distinct group.
                composer.startGroup(-712188777);
                composer.startGroup(290752309);
                Activity activity = (Activity) composer.consume(ActivityLocal.CURRENT);
                // A null activity counts as not being in multi-window mode, so the radius is still
                // looked up. In multi-window mode the radius is 0.
                boolean isInMultiWindowMode = activity != null && activity.isInMultiWindowMode();
                composer.endGroup(false);
                float cornerRadius;
                if (!isInMultiWindowMode) {
                    composer.startGroup(-1546993256);
                    Context androidContext = (Context) composer.consume(AndroidLocals.CONTEXT);
                    float density = ((Constraints) composer.consume(UiLocals.DENSITY)).getMinValue();
                    View androidView = (View) composer.consume(AndroidLocals.VIEW);
                    WindowInsets rootWindowInsets = androidView.getRootWindowInsets();
                    // The pixel radius is recomputed only on first composition or when the context
                    // or the root insets change.
                    boolean changed = composer.changed(androidContext) | composer.changed(rootWindowInsets);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == sentinelValue) {
                        rememberedValue = Integer.valueOf(getRoundedCornerRadiusPx(androidContext, rootWindowInsets));
                        composer.updateValue(rememberedValue);
                    }
                    // Converts pixels by dividing by the density's minimum value; for example, 120
                    // px at 3 gives 40.
                    cornerRadius = ((Number) rememberedValue).intValue() / density;
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-1546992440);
                    composer.endGroup(false);
                    cornerRadius = 0.0f;
                }
                // Vertical layouts pass the radius as the second and third corner arguments,
                // horizontal ones as the first and fourth.
                if (isVertical) {
                    composer.startGroup(-712073612);
                    cornerModifier = InsetsModifiers.cornerModifier(0.0f, cornerRadius, cornerRadius, 0.0f, composer, 24630);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-711805772);
                    cornerModifier = InsetsModifiers.cornerModifier(cornerRadius, 0.0f, 0.0f, cornerRadius, composer, 3462);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startGroup(-711530988);
                composer.endGroup(false);
                cornerModifier = modifier;
            }
            // The gesture modifier is added only when animation is on, the view is not fullscreen,
            // and the item is not the owner's target. It is created once and kept, because it is
            // rebuilt only while the slot is still empty.
            if (insetsConfig.animate && !isFullscreen && !key.equals(owner.targetState.getValue())) {
                composer.startGroup(-711317274);
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberedValue2 == sentinelValue) {
                    rememberedValue2 = ModifierFactory.create(modifier, unit, GestureHandlers.DEFAULT);
                    composer.updateValue(rememberedValue2);
                }
                modifier = (Modifier2) rememberedValue2;
                composer.endGroup(false);
            } else {
                composer.startGroup(-710796660);
                composer.endGroup(false);
            }
            // Corner rounding comes before the gesture modifier in the chain.
            Modifier2 combinedModifier = cornerModifier.then(modifier);
            LayoutPolicy measurePolicy = BoxLayouts.measurePolicy(Alignment2.CONTENT_ALIGNMENT, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier2 materializedModifier = Composables.materializeModifier(composer, combinedModifier);
            UiNodeHolder.COMPANION.getClass();
            NodeConstructor nodeFactory = UiNodeSetters.CONSTRUCTOR;
            // The box node is created on first insertion and reused afterwards. Its measure
            // policy, local map, key hash and modifier are pushed through the setters before the
            // item's content is composed into it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            LayoutMath.update(UiNodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            LayoutMath.update(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
            LayoutMath.update(UiNodeSetters.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            LayoutMath.initialize(UiNodeSetters.INIT_BLOCK, composer);
            LayoutMath.update(UiNodeSetters.SET_MODIFIER, composer, materializedModifier);
            key.content().invoke(composer, 0);
            // The overlay needs a positive strength and a rawValue below the larger inset, so an
            // item at that bound shows no overlay.
            if (insetsConfig.overlayStrength > 0.0f && rawValue < fMax) {
                composer.startGroup(-696643400);
                boolean isFocused = key.equals(owner.transitionState.current());
                FillModifier fillModifier = Sizes.FILL_MAX_SIZE;
                // The layer action is rebuilt when the owner, the focus flag, the scroll state or
                // the config changes. The fence publishes its fields before it is remembered.
                boolean changed2 = composer.changed(owner) | composer.changedBoolean(isFocused) | composer.changedInstance(scrollState) | composer.changed(insetsConfig);
                Object scaleAction = composer.rememberedValue();
                if (changed2 || scaleAction == sentinelValue) {
                    InsetLayerAction x = new InsetLayerAction(1);
                    scaleAction = x;
                    x.owner = owner;
                    x.focused = isFocused;
                    x.scrollState = scrollState;
                    x.insetsConfig = insetsConfig;
                    VarHandle.storeStoreFence();
                    composer.updateValue(scaleAction);
                }
                BoxLayouts.box(Backgrounds.background(Log2.applyLayer(fillModifier, (Transform) scaleAction), PackedValue.OVERLAY, CoroutineLauncher.BACKGROUND_SHAPE), composer, 0);
                composer.endGroup(false);
            } else {
                composer.startGroup(-695495966);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            return unit;
        }
        composer.skipToGroupEnd();
        return unit;
    }

    // Bottom-left corner radius of the display in pixels, falling back to the system dimension.
    private static int getRoundedCornerRadiusPx(Context context, WindowInsets windowInsets) {
        // A null insets object, a missing corner, or a radius of 0 or less all fall through to the
        // platform dimension. getIdentifier returns 0 when no such resource exists, which yields a
        // radius of 0.
        if (windowInsets != null) {
            RoundedCorner roundedCorner = windowInsets.getRoundedCorner(3);
            if (roundedCorner != null) {
                int radius = roundedCorner.getRadius();
                Integer numValueOf = Integer.valueOf(radius);
                if (radius <= 0) {
                    numValueOf = null;
                }
                if (numValueOf != null) {
                    return numValueOf.intValue();
                }
                int identifier = context.getResources().getIdentifier("rounded_corner_radius_bottom", "dimen", "android");
                if (identifier > 0) {
                    return context.getResources().getDimensionPixelSize(identifier);
                }
                return 0;
            }
        }
        int identifier2 = context.getResources().getIdentifier("rounded_corner_radius_bottom", "dimen", "android");
        if (identifier2 > 0) {
            return context.getResources().getDimensionPixelSize(identifier2);
        }
        return 0;
    }
}
