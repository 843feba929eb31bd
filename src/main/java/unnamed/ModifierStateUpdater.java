/*
 * Pushes the latest expansion, enabled flag, handlers and observed values onto a node holder, then
 * lets the target's listener attach to that holder.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ModifierStateUpdater implements Function0 {
	public NodeHolder node;
	public boolean expanded;
	public boolean enabled;
	public ParamsHolder params;
	public Function0 onClick;
	public Function0 onChange;
	public Function0 onSwipe;
	public Function0 onDismiss;

	@Override
	public final Object invoke() {
		NodeHolder types = this.node;
		boolean expanded = this.expanded;
		Function0 clickHandler = this.onClick;
		boolean enabled = this.enabled;
		Function0 changeHandler = this.onChange;
		Function0 swipeHandler = this.onSwipe;
		ParamsHolder params = this.params;
		// The listener is refreshed only when the expanded flag really changes; a missing target
		// or listener skips the refresh.
		if (types.expandedState != expanded) {
			types.expandedState = expanded;
			Target target = types.target;
			if (target != null) {
				VisibilityListener listener = (VisibilityListener) target.listener;
				if (listener != null) {
					listener.refresh();
				}
			}
		}
		types.changeHandler = clickHandler;
		types.setEnabledState(enabled);
		types.onChangeState = changeHandler;
		types.onSwipeState = swipeHandler;
		// All three observed values must be non-null. The getClass checks throw before header,
		// items or filters is replaced.
		ValueModel valueModel = (ValueModel) params.valueState.getValue();
		List items = (List) params.itemsState.getValue();
		List filters = (List) params.filtersState.getValue();
		valueModel.getClass();
		items.getClass();
		filters.getClass();
		types.header = valueModel;
		types.items = items;
		types.filters = filters;
		// attach runs last, after header, items and filters already hold the new values.
		Target target2 = types.target;
		if (target2 != null) {
			VisibilityListener listener2 = (VisibilityListener) target2.listener;
			if (listener2 != null) {
				listener2.attach(types);
			}
		}
		return UnitResult.INSTANCE;
	}
}
