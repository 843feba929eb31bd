package unnamed;

import android.graphics.RenderEffect;

/**
 * Two library bases the shortened build named SnapshotFlowManager:
 * <ul>
 * <li>Compose's RenderEffect (BlurRenderEffect extends it): createRenderEffect() makes the platform effect, and
 * asAndroidRenderEffect() keeps it once made;</li>
 * <li>the base of a manager of snapshot-flow subscriptions (SingleSubscriptionManager extends it): a lock for its
 * published fields and the calls a subscriber makes, each doing nothing unless a subclass says otherwise.</li>
 * </ul>
 */
public abstract class SnapshotFlowManager {
    /** Guards the fields a manager publishes. */
    public final Object lock = new Object();
    private RenderEffect internalRenderEffect;

    protected SnapshotFlowManager() {
    }

    protected SnapshotFlowManager(int kind) {
    }

    /** The platform effect; only render effects make one. */
    public RenderEffect createRenderEffect() {
        throw new UnsupportedOperationException("not a render effect");
    }

    public final RenderEffect asAndroidRenderEffect() {
        RenderEffect effect = internalRenderEffect;
        if (effect == null) {
            effect = createRenderEffect();
            internalRenderEffect = effect;
        }
        return effect;
    }

    public void clearPending(ValueMapper subscription) {
    }

    public void applyChanges() {
    }

    public void dispose() {
    }

    public BodyLambda subscribe(ValueMapper subscription) {
        return null;
    }

    public void reset(LifecycleRegistry lifecycle) {
        // A subscriber's owner lifecycle was reset; nothing to do unless a subclass says otherwise.
    }
}
