/*
 * Scrollable state built on an int offset, two anchors and a maximum. Scrolling and drag deltas go
 * to the DragDelegate built by Dimens2.scrollableState around a KeySelector bound to this
 * instance. The canScroll answers come from derived values computed by ScrollCheckLambda kinds 0
 * and 1, which also read this instance.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class SwipeController implements ScrollableController {
	public final DragDelegate draggable;
	public final DerivedValue canScrollBackward;
	public final DerivedValue canScrollForward;
	public float progress;
	public final MutableIntStateHolder offset;
	public final MutableIntStateHolder anchorMin;
	public final MutableIntStateHolder anchorMax;
	public final CoroutineDelegate velocityTracker;
	public final MutableIntStateHolder maxValue;
	/**
	 * Shared by every instance and built once when the class loads.
	 */
	public static final ViewStateHolder DEFAULT_SPRING = BindingFactory.create(new ItemMapper(8), new StateTrace(16));

	public SwipeController(int initialValue) {
		this.offset = new MutableIntStateHolder(initialValue);
		this.anchorMin = new MutableIntStateHolder(0);
		this.anchorMax = new MutableIntStateHolder(0);
		this.velocityTracker = Base.create();
		// The maximum starts at Integer.MAX_VALUE.
		this.maxValue = new MutableIntStateHolder(Integer.MAX_VALUE);
		KeySelector selector = new KeySelector(2);
		selector.owner = this;

		// Each fence orders the owner write before the lambda is handed off.
		VarHandle.storeStoreFence();
		this.draggable = Dimens2.scrollableState(selector);

		ScrollCheckLambda wrapSize = new ScrollCheckLambda(0);
		wrapSize.owner = this;
		VarHandle.storeStoreFence();
		this.canScrollBackward = ComposeHelpersKt.createCoroutineScope(wrapSize);

		ScrollCheckLambda wrapSize2 = new ScrollCheckLambda(1);
		wrapSize2.owner = this;
		VarHandle.storeStoreFence();
		this.canScrollForward = ComposeHelpersKt.createCoroutineScope(wrapSize2);
	}

	@Override
	public final boolean canScrollForward() {
		return (Boolean) this.canScrollForward.getValue();
	}

	@Override
	public final boolean isScrollInProgress() {
		return this.draggable.isScrollInProgress();
	}

	@Override
	public final boolean canScrollBackward() {
		return (Boolean) this.canScrollBackward.getValue();
	}

	@Override
	public final Object scroll(MutationPriority source, Function2 block, ContinuationBase cont) {
		Object result = this.draggable.scroll(source, block, cont);
		// A suspended delegate passes COROUTINE_SUSPENDED through; any other result is replaced by
		// Unit.
		return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
	}

	@Override
	public final float dispatchRawDelta(float paddingValues) {
		return this.draggable.dispatchRawDelta(paddingValues);
	}

}
