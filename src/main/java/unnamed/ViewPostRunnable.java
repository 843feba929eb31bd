/*
 * A Runnable that, while its target's generation still equals expectedVersion, builds a
 * ScheduledRunnable of kind 0 carrying the same target, payload and version, fences its fields,
 * and posts it to run later on the view.
 */
package unnamed;

import android.view.View;

import java.lang.invoke.VarHandle;

public final class ViewPostRunnable implements Runnable {
	public PanelStateHook targetState;
	public int expectedVersion;
	public View view;
	public Object payload;

	@Override
	public final void run() {
		PanelStateHook primaryPanelStateHook = this.targetState;
		int expectedVersion = this.expectedVersion;
		View view = this.view;
		Object payload = this.payload;
		// Only re-post while the state is still at the expected generation.
		if (primaryPanelStateHook.generation == expectedVersion) {
			ScheduledRunnable scheduledRunnable = new ScheduledRunnable(0);
			scheduledRunnable.targetState = primaryPanelStateHook;
			scheduledRunnable.payload = payload;
			scheduledRunnable.expectedVersion = expectedVersion;
			VarHandle.storeStoreFence();
			view.post(scheduledRunnable);
		}
	}
}
