/*
 * One coroutine lambda class with three behaviours selected by stateIndex. invoke builds a fresh
 * copy through create and runs invokeSuspend directly. Kind 0 launches a panel-opening job and a
 * receiver job on the given scope. Kind 1 reconciles a toggle request with a boolean source. Kind
 * 2 launches two spring animations whose spec depends on a boolean state. None of the branches
 * suspends; each returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function2;

public final class PanelToggleContinuation extends SuspendContinuationD implements Function2<Object, Object, Object> {
    public final int stateIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public Object scope;

    /**
     * Used for kinds 0 and 2; scope is assigned later in create.
     */
    public PanelToggleContinuation(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.stateIndex = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Kind 1 keeps its ToggleSource in scope instead of a coroutine scope.
     */
    public PanelToggleContinuation(ToggleSource toggleSource, ToggleRequest toggleState, LazyHolder2 lazyHolder2, LazyHolder2 lazyHolder22, Continuation continuation) {
        super(2, continuation);
        this.stateIndex = 1;
        this.scope = toggleSource;
        this.first = toggleState;
        this.second = lazyHolder2;
        this.third = lazyHolder22;
    }

    /**
     * All three branches are identical. The value from invokeSuspend is discarded and Unit is
     * returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.stateIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scopeProvider = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                ((PanelToggleContinuation) create(continuation, scopeProvider)).invokeSuspend(unit);
                return unit;
            case 1:
                ((PanelToggleContinuation) create(continuation, scopeProvider)).invokeSuspend(unit);
                return unit;
            default:
                ((PanelToggleContinuation) create(continuation, scopeProvider)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Kinds 0 and 2 take the new coroutine scope from obj. Kind 1 carries its ToggleSource over
     * and ignores obj.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        int i = this.stateIndex;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 0:
                PanelToggleContinuation panelToggleContinuation = new PanelToggleContinuation((PanelState) obj4, (AnimationCallback) obj3, (TextFieldSelectionController) obj2, continuation, 0);
                panelToggleContinuation.scope = obj;
                return panelToggleContinuation;
            case 1:
                return new PanelToggleContinuation((ToggleSource) this.scope, (ToggleRequest) obj4, (LazyHolder2) obj3, (LazyHolder2) obj2, continuation);
            default:
                PanelToggleContinuation panelToggleContinuation2 = new PanelToggleContinuation((StateHolder3) obj4, (AnimatableState) obj3, (AnimatableState) obj2, continuation, 2);
                panelToggleContinuation2.scope = obj;
                return panelToggleContinuation2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.stateIndex;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        CoroutineSingletons coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        switch (i) {
            case 0:
                Dimens2.throwOnFailure(obj);
                CoroutineScope scopeProvider = (CoroutineScope) this.scope;
                CoroutineStart coroutineStart = CoroutineStart.DEFAULT;
                PanelState panelState = (PanelState) obj4;
                CoroutineLauncher.launch(scopeProvider, null, new PanelOpenWork(panelState, (AnimationCallback) obj3, null, 0), 1);
                CoroutineLauncher.launch(scopeProvider, null, new ReceiverWork(panelState, (TextFieldSelectionController) obj2, null, 9), 1);
                return unit;
            case 1:
                LazyHolder2 lazyHolder2 = (LazyHolder2) obj2;
                LazyHolder2 lazyHolder22 = (LazyHolder2) obj3;
                ToggleRequest toggleState = (ToggleRequest) obj4;
                Dimens2.throwOnFailure(obj);
                // When the source is true, a clean request whose previous value was false sets
                // lazyHolder2 to true, and any other case marks the request pending. When the
                // source is false, both are cleared. For example, a change from false to true with
                // a clean request sets lazyHolder2.
                Boolean bool = (Boolean) ((ToggleSource) this.scope).state.getValue();
                if (bool.booleanValue()) {
                    if (!toggleState.isDirty() && !((Boolean) lazyHolder22.getValue()).booleanValue()) {
                        lazyHolder2.setValue(Boolean.TRUE);
                    } else {
                        toggleState.setPending(Boolean.TRUE);
                    }
                } else {
                    Boolean bool2 = Boolean.FALSE;
                    lazyHolder2.setValue(bool2);
                    toggleState.setPending(bool2);
                }
                // Storing the current value lets the next run compare against it.
                lazyHolder22.setValue(bool);
                return unit;
            default:
                Dimens2.throwOnFailure(obj);
                CoroutineScope scopeProvider2 = (CoroutineScope) this.scope;
                boolean booleanValue = ((Boolean) ((StateHolder3) obj4).getValue()).booleanValue();
                AnimatableState animatableState = (AnimatableState) obj3;
                AnimatableState animatableState2 = (AnimatableState) obj2;
                // Both animatables share one spec: the second argument is 0.3 when the state is
                // true and 0.15 when it is false. Each AnimateStep gets its own index from 0 to 3.
                if (booleanValue) {
                    SpringAnimationSpec spec = BackHandler.createSpec(1.0f, 0.3f);
                    CoroutineLauncher.launch(scopeProvider2, null, new AnimateStep(animatableState, spec, null, 0), 3);
                    CoroutineLauncher.launch(scopeProvider2, null, new AnimateStep(animatableState2, spec, null, 1), 3);
                } else {
                    SpringAnimationSpec spec2 = BackHandler.createSpec(1.0f, 0.15f);
                    CoroutineLauncher.launch(scopeProvider2, null, new AnimateStep(animatableState, spec2, null, 2), 3);
                    CoroutineLauncher.launch(scopeProvider2, null, new AnimateStep(animatableState2, spec2, null, 3), 3);
                }
                return unit;
        }
    }
}
