/*
 * Tracks a single subscription and double-buffers its value and node set: clearPending and reset
 * stage a change, applyChanges publishes it under the lock, and subscribe records the subscriber
 * and hands back flowSnapshot.
 */
package unnamed;

public final class SingleSubscriptionManager extends SnapshotFlowManager {
    public Object lastValue;
    public kotlinx.coroutines.DisposableHandle handler;
    public ValueMapper subscription;
    public KeySelector flowSnapshot;
    public Object currentBuffer;
    public AbandonSet recycledNodes;
    public AbandonSet activeNodes;

    public SingleSubscriptionManager(int i) {
        super(i);
    }

    @Override
    public final void clearPending(ValueMapper moduleDescription) {
        this.lastValue = null;
        this.recycledNodes = null;
    }

    @Override
    public final void applyChanges() {
        synchronized (this.lock) {
            this.currentBuffer = this.lastValue;
            AbandonSet activeNodes = this.recycledNodes;
            // With nothing staged, the published node set is dropped too.
            if (activeNodes == null) {
                this.activeNodes = null;
            } else {
                // An active set is created when none exists, so the swap below always leaves a
                // non-null set in recycledNodes for later reuse.
                if (this.activeNodes == null) {
                    AbandonSet empty = Defaults2.DEFAULT_SCOPE;
                    this.activeNodes = new AbandonSet();
                }
                AbandonSet oldActiveNodes = this.activeNodes;
                this.activeNodes = activeNodes;
                this.recycledNodes = oldActiveNodes;
            }
        }
    }

    @Override
    public final void reset(LifecycleRegistry lifecycle) {
        this.subscription = null;
        this.lastValue = null;
        this.recycledNodes = null;
        // Clearing the staged fields first means applyChanges publishes null for both
        // currentBuffer and activeNodes.
        applyChanges();
    }

    @Override
    public final void dispose() {
        // handler must have been set before dispose is called; it is disposed before any state is
        // cleared.
        this.handler.dispose();
        this.lastValue = null;
        this.recycledNodes = null;
        synchronized (this.lock) {
            this.subscription = null;
            this.currentBuffer = null;
            this.activeNodes = null;
        }
    }

    @Override
    public final BodyLambda subscribe(ValueMapper moduleDescription) {
        Object currentApkPath = this.subscription;
        // A different subscriber only logs an error; it still replaces the previous one.
        if (currentApkPath != null && !currentApkPath.equals(moduleDescription)) {
            Logger.error("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        this.subscription = moduleDescription;
        return this.flowSnapshot;
    }
}
