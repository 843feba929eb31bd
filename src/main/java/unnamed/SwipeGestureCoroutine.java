/*
 * Acts on an accumulated drag offset in one coroutine step. It may toggle a target's enabled
 * state, navigate according to the offset's sign and size, and emit a pending action into scope.
 * It always resets both offsets to zero afterwards. invoke builds a new instance bound to the
 * given continuation and runs it at once without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SwipeGestureCoroutine extends SuspendContinuationD implements
        BodyLambdaWithArgs {
    public final boolean isLeftEdge;
    public final Navigator navigator;
    public final FloatParcel offset;
    public final LazyHolder2 swipeTarget;
    public final LazyHolder2 isLocked;
    public final LazyHolder2 pendingAction;
    public final Shape2 scope;
    public final FloatParcel crossOffset;

    public SwipeGestureCoroutine(boolean isLeftEdge, Navigator navigator, FloatParcel offset, LazyHolder2 swipeTarget, LazyHolder2 isLocked, LazyHolder2 pendingAction, Shape2 scope, FloatParcel crossOffset, Continuation continuation) {
        super(3, continuation);
        this.isLeftEdge = isLeftEdge;
        this.navigator = navigator;
        this.offset = offset;
        this.swipeTarget = swipeTarget;
        this.isLocked = isLocked;
        this.pendingAction = pendingAction;
        this.scope = scope;
        this.crossOffset = crossOffset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ScopeProvider scopeProvider = (ScopeProvider) obj;
        ((Number) obj2).floatValue();
        // The float argument is unboxed but not used. Each call works on a new copy that shares
        // the same state holders.
        Continuation continuation = (Continuation) obj3;
        Shape2 shape2 = this.scope;
        FloatParcel crossOffset = this.crossOffset;
        SwipeGestureCoroutine swipeGestureCoroutine = new SwipeGestureCoroutine(this.isLeftEdge, this.navigator, this.offset, this.swipeTarget, this.isLocked, this.pendingAction, shape2, crossOffset, continuation);
        Unit unit = UnitResult.INSTANCE;
        swipeGestureCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
	public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj carries a failure result.
        Dimens2.throwOnFailure(obj);
        FloatParcel offset = this.offset;
        boolean isLeftEdge = this.isLeftEdge;
		// Beyond 10.5 in either direction, the target is disabled for left-edge gestures and
		// enabled otherwise; a null target is skipped.
		if (Math.abs(offset.get()) > 10.5f) {
			// Guess: the target is a View (the first commit casts to a class that is not there; only setEnabled is called).
			android.view.View target = (android.view.View) this.swipeTarget.getValue();
            if (target != null) {
                target.setEnabled(!isLeftEdge);
            }
        }
        // Navigation is skipped while locked or when the offset's magnitude is below 1. On the
        // left edge, -12 navigates with 22, -5 with 21, and -10.5 with neither. Otherwise 5
        // navigates with 22, 12 with 21, and 10.5 with neither.
        if (!((Boolean) this.isLocked.getValue()).booleanValue() && Math.abs(offset.get()) >= 1.0f) {
			Navigator navigator = this.navigator;
			if (isLeftEdge && offset.get() <= -11.0f || !isLeftEdge && offset.get() <= 10.0f) navigator.navigate(22);
            else if (isLeftEdge && offset.get() >= -10.0f || !isLeftEdge && offset.get() >= 11.0f)
                navigator.navigate(21);
        }
        Source source = (Source) this.pendingAction.getValue();
        if (source != null) {
            SourceHolder sourceHolder = new SourceHolder(source);
            this.scope.emit(sourceHolder);
        }
        // Offsets are cleared after any navigation or emit, so the next gesture starts from zero.
        offset.set(0.0f);
        this.crossOffset.set(0.0f);
        return UnitResult.INSTANCE;
    }
}
