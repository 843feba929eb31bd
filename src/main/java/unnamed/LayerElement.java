/*
 * Describes a magnifier layer as a modifier element. create builds a MagnifierModifierNode from
 * its nine fields. update copies the fields onto an existing node and recreates the node's
 * magnifier when a setting it depends on changed. equals and hashCode cover the same nine fields.
 */
package unnamed;

import android.view.View;

import java.lang.invoke.VarHandle;

public final class LayerElement extends ModifierElement2 {
    public BodyLambda startEffect;
    public BodyLambda endEffect;
    public float progress;
    public boolean clip;
    public long duration;
    public float offsetX;
    public float offsetY;
    public boolean visible;
    public Alignment2 graphicsLayer;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LayerElement) {
                BodyLambda startEffect = this.startEffect;
                LayerElement that = (LayerElement) other;
                // Offsets are compared with ShapeSpec.isSame, and the effects are compared by
                // reference. hashCode mixes the same fields.
                if (startEffect == that.startEffect && progress == that.progress && clip == that.clip
                        && duration == that.duration && ShapeSpec.isSame(offsetX, that.offsetX)
                        && ShapeSpec.isSame(offsetY, that.offsetY) && this.visible == that.visible
                        && endEffect == that.endEffect && ActionConstants.isEqual(graphicsLayer, that.graphicsLayer)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode create() {
        BodyLambda startEffect = this.startEffect;
        float progress = this.progress;
        boolean clip = this.clip;
        long duration = this.duration;
        float offsetX = this.offsetX;
        float offsetY = this.offsetY;
        boolean visible = this.visible;
        BodyLambda endEffect = this.endEffect;
        Alignment2 graphicsLayer = this.graphicsLayer;
        MagnifierModifierNode node = new MagnifierModifierNode();
        // Field names differ on the node: startEffect becomes positionFlow, endEffect sizeFlow,
        // progress zoom, clip useLegacyMagnifier, duration sizeDp, offsetX cornerRadius, offsetY
        // elevation, visible clippingEnabled and graphicsLayer platformFactory.
        node.positionFlow = startEffect;
        node.sizeFlow = endEffect;
        node.zoom = progress;
        node.useLegacyMagnifier = clip;
        node.sizeDp = duration;
        node.cornerRadius = offsetX;
        node.elevation = offsetY;
        node.clippingEnabled = visible;
        node.platformFactory = graphicsLayer;
        Alignment2 policy = Alignment2.STATE_POLICY;
        // Each new node gets its own observable positionState, starting at null, under the shared
        // STATE_POLICY.
        node.positionState = new ObservableState(null, policy);
        node.center = 9205357640488583168L;
        // Orders the node's field writes before the node is handed back.
        VarHandle.storeStoreFence();
        return node;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        MagnifierModifierNode node = (MagnifierModifierNode) modifierNode;
        BodyLambda startEffect = this.startEffect;
        float progress = this.progress;
        boolean clip = this.clip;
        long duration = this.duration;
        float offsetX = this.offsetX;
        float offsetY = this.offsetY;
        boolean visible = this.visible;
        BodyLambda endEffect = this.endEffect;
        Alignment2 graphicsLayer = this.graphicsLayer;
        // Old values are read before the fields are overwritten so the checks below can compare
        // them.
        float oldProgress = node.zoom;
        long oldDuration = node.sizeDp;
        float oldOffsetX = node.cornerRadius;
        boolean oldClip = node.useLegacyMagnifier;
        float oldOffsetY = node.elevation;
        boolean oldVisible = node.clippingEnabled;
        Alignment2 oldGraphicsLayer = node.platformFactory;
        View oldView = node.anchorView;
        Constraints oldMetrics = node.density;
        node.positionFlow = startEffect;
        node.zoom = progress;
        node.useLegacyMagnifier = clip;
        node.sizeDp = duration;
        node.cornerRadius = offsetX;
        node.elevation = offsetY;
        node.clippingEnabled = visible;
        node.sizeFlow = endEffect;
        node.platformFactory = graphicsLayer;
        // The host view and the owner's density are read fresh on every update, and both count as
        // settings in the recreation check.
        View view = CommonUtils.getViewOf(node);
        Constraints metrics = BackHandler.requireOwner(node).density;
        // Nothing is recreated while the node has no magnifier, but updateMagnifier still runs.
        if (node.magnifier != null) {
            // A change of zoom only reads graphicsLayer's class and never recreates the magnifier.
            // Two NaN values count as unchanged, while NaN against a number counts as a change.
            if ((!Float.isNaN(progress) || !Float.isNaN(oldProgress)) && progress != oldProgress) {
                graphicsLayer.getClass();
            }
            // Any change that affects the effect makes it get recreated
            if (duration != oldDuration || !ShapeSpec.isSame(offsetX, oldOffsetX) || !ShapeSpec.isSame(offsetY, oldOffsetY)
                    || clip != oldClip || visible != oldVisible || !ActionConstants.isEqual(graphicsLayer, oldGraphicsLayer)
                    || !view.equals(oldView) || !ActionConstants.isEqual(metrics, oldMetrics)) {
                // Changes to the effects (positionFlow or sizeFlow) or to zoom alone never reach
                // this call.
                node.createMagnifier();
            }
        }
        node.updateMagnifier();
    }

    @Override
    public final int hashCode() {
        // startEffect and graphicsLayer are dereferenced without a null check, so both must be
        // non-null here; endEffect may be null and then adds 0. Fields are mixed with multiplier
        // 31 in the order startEffect, progress, clip, duration, offsetX, offsetY, visible,
        // endEffect, graphicsLayer.
        int hash = startEffect.hashCode() * 961;
        int withClip = ObjectHelpers.mixBoolean(ObjectHelpers.mixFloat(progress, hash, 31), 31, clip);
        int withDuration = ObjectHelpers.mixLong(this.duration, withClip, 31);
        int withOffsetX = ObjectHelpers.mixFloat(this.offsetX, withDuration, 31);
        int withVisible = ObjectHelpers.mixBoolean(ObjectHelpers.mixFloat(offsetY, withOffsetX, 31), 31, visible);
        BodyLambda endEffect = this.endEffect;
        int withEndEffect = (withVisible + (endEffect != null ? endEffect.hashCode() : 0)) * 31;
        return this.graphicsLayer.hashCode() + withEndEffect;
    }
}
