/*
 * Focus callback that keeps state's focus flag in step with the received DrawScope3 and reacts to
 * each change. A change is stored first. ActionRunner then activates when the state is focused and
 * wasActive is set, and deactivates otherwise. Gaining focus with metrics available launches a
 * LaunchedTask, and losing focus calls job.update(null). Calls with unchanged focus do nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class VisibilityEffect implements BodyLambda {

	public AlignmentSpec alignment;
	public ImeOptions config;
	public RouteKey layoutInfo;
	public EffectScope scope;
	public RenderState state;
	public boolean wasActive;
	public CoroutineScope coroutineScope;
	public TextFieldSelectionController job;
	public ContentHolder contentHolder;

	public VisibilityEffect() {
	}

	@Override
	public final Object invoke(Object p1) {

		Unit result = ph2.a;
		RenderState state = this.state;
		boolean focused = state.isFocused();
		if (focused != ((DrawScope3) p1).hasFocus()) {
			boolean hasFocus = ((DrawScope3) p1).hasFocus();
			state.focusState.setValue(hasFocus);
			// isFocused is read after setValue, so it reflects the value just stored.
			if (state.isFocused() && this.wasActive) {
				ActionRunner.activate(this.scope, state, this.layoutInfo, this.config, this.alignment);
			} else {
				ActionRunner.deactivate(state);
			}
			focused = ((DrawScope3) p1).hasFocus();
			if (focused) {
				BoundsClamper metrics = state.getMetrics();
				// The task is launched only when metrics exist; without them, gaining focus starts
				// nothing.
				if (metrics != null) {
					CoroutineLauncher.launch(this.coroutineScope, null, new LaunchedTask(this.contentHolder, this.layoutInfo, this.state, metrics, this.alignment, null, 2), 3);
				}
			}

			focused = ((DrawScope3) p1).hasFocus();
			if (!focused) {
				this.job.update(null);
			}
		}
		return result;
	}
}
