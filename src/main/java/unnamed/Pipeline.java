/*
 * Abstract contract for attaching content to CompositionTargets, turning ContentChanges into
 * AbandonSets and tracking Spans with their states; subclasses supply most operations, while the
 * pause, reset, resume and suspend hooks default to doing nothing.
 */
package unnamed;

import java.util.Set;

public abstract class Pipeline {
    public abstract void attach(CompositionTarget target, ek0 content);

    /**
     * Both createRequest and update return an AbandonSet; update also takes an existing one in.
     */
    public abstract AbandonSet createRequest(CompositionTarget target, ContentChanges changes, ek0 content);

    public abstract void detach(CompositionTarget target);

    public abstract void dispose(Span span);

    public abstract ChildScope getChild(ChildKey key);

    public abstract LayoutModifierChain getDispatcher();

    public abstract StatusSnapshot getStatus();

    public abstract long getTimestamp();

    public abstract void bind(Span span, SpanState state, NodeApplier applier);

    public void onPause() {
    }

    public void onReset() {
    }

    public void onResume(xk0 composer) {
    }

    /**
     * Unless overridden, every instance shares Defaults3.DEFAULT_SPEC.
     */
    public PersistentIconMap getDefault() {
        return Defaults3.DEFAULT_SPEC;
    }

    public abstract boolean isActive();

    public abstract boolean isEmpty();

    public abstract boolean isPaused();

    public abstract boolean isReady();

    public abstract void onAttached(CompositionTarget target);

    public abstract void onDetached(CompositionTarget target);

    public abstract void remove(Span span);

    public abstract AbandonSet update(CompositionTarget target, ContentChanges changes, AbandonSet abandonSet);

    public void onSuspend(xk0 composer) {
    }

    public abstract SpanState resolve(Span span);

    /**
     * Takes a raw Set, so element types are not checked here.
     */
    public abstract void setKeys(Set keys);

    public abstract void setListener(ComposeNode listener);
}
