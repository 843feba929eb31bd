package unnamed;

import android.content.Intent;
import android.view.Choreographer;

/**
 * SystemStatusSource's frame callback (kind 1): on the frame after a changed tint sample it copies
 * the sample into the state and sends only the tint to the flip home, so a burst of colour changes
 * within one frame goes out once.
 */
public final class FrameCallback implements Choreographer.FrameCallback {
    public final int kind;
    public SystemStatusSource owner;

    public FrameCallback(int kind) {
        this.kind = kind;
    }

    /**
     * The latest sample from SystemStatusSource.updateSample: the clock's text colour and the id of
     * its display. A display of -1 (no view animating) marks the tint as unknown.
     */
    public static void copySample(BatteryState state) {
        state.statusTint = SystemStatusSource.sampleA;
        state.tintDisplayId = SystemStatusSource.sampleB;
        state.tintKnown = SystemStatusSource.sampleB != -1;
        state.tintTimestamp = SystemStatusSource.sampleTimeNanos;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        SystemStatusSource owner = this.owner;
        owner.frameScheduled = false;
        if (!owner.ready || owner.released) {
            return;
        }
        BatteryState state = owner.state;
        copySample(state);
        // The keys match StatusReceiver's NATIVE_TINT branch.
        Intent intent = new Intent("com.belvenix.module.NATIVE_TINT").setPackage("com.miui.fliphome")
                .putExtra("tint_known", state.tintKnown)
                .putExtra("status_tint", state.statusTint)
                .putExtra("tint_display", state.tintDisplayId)
                .putExtra("tint_at", state.tintTimestamp);
        owner.context.sendBroadcast(intent);
    }
}
