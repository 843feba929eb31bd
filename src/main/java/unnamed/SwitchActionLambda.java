/*
 * Bundles twelve behaviors into one callable selected by caseId. Each behavior reads four captured
 * objects from first, second, next and third, which the creator must set, with the types that case
 * casts to, before invoke runs. The cases cover animation frame callbacks that clamp, track or
 * cancel a running animation, dispatch of a chosen action, starting effects, a settings update,
 * popup sizing, a frame clock that drives a set of effects, and drawing content either directly or
 * in horizontal slices when it is large. Most cases yield Unit.INSTANCE, while cases 2, 3 and 7
 * return objects built from the captured values.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class SwitchActionLambda implements BodyLambda {

    public final int caseId;

    /**
     * Captured state whose meaning changes from case to case; a wrong type in a slot only surfaces
     * as a ClassCastException inside invoke.
     */
    public Object next;
    public Object first;
    public Object second;
    public Object third;

    public SwitchActionLambda(int caseId) {
        this.caseId = caseId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object arg) {
        return switch (caseId) {
            case 0 -> {
                final AnimatableState animatable = (AnimatableState) first;
                final cb anim = (cb) second;
                final BodyLambda onEnd = (BodyLambda) next;
                final BooleanBox canRemoveContentBox = (BooleanBox) third;
                final StateEntry animation = (StateEntry) arg;
                StateOps.updateState(animation, animatable.animation);
                final var current = animation.state;
                // The current value is compared with the result of AnimatableState.coerceInBounds.
                // Only when that result differs is it written into both value states, the
                // animation cancelled and the content box enabled.
                Object newVal = AnimatableState.coerceInBounds(animatable, current.getValue());
                if (!ActionConstants.equalValues(newVal, current.getValue())) {
                    animatable.animation.valueState.setValue(newVal);
                    anim.valueState.setValue(newVal);
                    // onEnd is called on both branches, so a non-null onEnd runs on every call of
                    // this case.
                    if (onEnd != null) {
                        onEnd.invoke(animatable);
                    }
                    animation.cancel();
                    canRemoveContentBox.enabled = true;
                } else if (onEnd != null) {
                    onEnd.invoke(animatable);
                }
                yield Unit.INSTANCE;
            }
            case 1 -> {
                final List actions = (List) first;
                final BodyLambda block = (BodyLambda) next;
                final LaunchMode acc = (LaunchMode) second;
                final BodyLambda reusedBlock = (BodyLambda) third;
                // arg is an index into actions, and an out-of-range index throws
                // IndexOutOfBoundsException. LAUNCH_APP passes acc straight to block; any other
                // action is wrapped with acc in a SwitchContinuation for reusedBlock.
                SystemAction action = (SystemAction) actions.get((Integer) arg);
                if (action == SystemAction.LAUNCH_APP) {
                    block.invoke(acc);
                } else {
                    SwitchContinuation rec = new SwitchContinuation(14);
                    rec.first = acc;
                    rec.second = action;
                    VarHandle.storeStoreFence();
                    reusedBlock.invoke(rec);
                }
                yield Unit.INSTANCE;
            }
            case 2 -> {
                var state = (RenderState) first;
                var discardBindings = (ListenerHolder) second;
                var renderBoundsToParent = (RouteKey) next;
                var scope = (ImeOptions) third;
                EffectScope effectScope = (EffectScope) arg;
                if (state.isFocused()) {
                    var realScope = state.renderer;
                    var hook = state.startOffset;
                    var endOffset = state.endOffset;
                    // The holder is created empty and given to the binding before launch, and is
                    // only filled with the registration after launch returns, so the binding
                    // cannot see the registration before this point.
                    BoolHolder focused = new BoolHolder();
                    var binding = new Binding(17);
                    binding.renderer = realScope;
                    binding.start = hook;
                    binding.flag = focused;
                    VarHandle.storeStoreFence();
                    var launcher = discardBindings.launcher;
                    launcher.launch(renderBoundsToParent, scope, binding, endOffset);
                    // The same registration is stored in three places: discardBindings.active, the
                    // binding's holder and state.viewport.
                    var pjob = new ListenerRegistration(discardBindings, launcher);
                    discardBindings.active.set(pjob);
                    focused.value = pjob;
                    state.viewport = pjob;
                }
                // Returns ContinuationResult(1) whether or not the state was focused.
                yield new ContinuationResult(1);
            }
            case 3 -> {
                final Set set = (Set) this.first;
                final Object add = this.second;
                final Set removeResult = (Set) this.next;
                final LazyHolder2 item = (LazyHolder2) this.third;
                EffectScope effectScope = (EffectScope) arg;
                // The add happens before the record is built; adding a value already in the set
                // leaves the set unchanged but still returns a record.
                set.add(add);
                SetRecord record = new SetRecord();
                record.set = set;
                record.add = add;
                record.removeResult = removeResult;
                record.item = item;
                VarHandle.storeStoreFence();
                yield record;
            }
            case 4 -> {
                final FloatHolder animatable = (FloatHolder) first;
                final FlingAnimationImpl lastValue = (FlingAnimationImpl) second;
                final FloatHolder velocity = (FloatHolder) next;
                final AnimationSource clock = (AnimationSource) third;
                final StateEntry animation = (StateEntry) arg;
                // animVelocity is the change since the previous call. If lastValue.a returns
                // something more than 0.5 away from it, the animation is cancelled after the new
                // value and velocity are stored; for example, a step from 10 to 12 gives 2, and a
                // result of 1.2 cancels.
                final float animVelocity = ((Number) animation.state.getValue()).floatValue() - animatable.value;
                final float relativeVelocity = lastValue.a(animVelocity);
                animatable.value = ((Number) animation.state.getValue()).floatValue();
                velocity.value = ((Number) animation.source.fromVector.invoke(animation.cached)).floatValue();
                if (Math.abs(animVelocity - relativeVelocity) > 0.5f) {
                    animation.cancel();
                }
                // clock is only null-checked here.
                clock.getClass();
                yield Unit.INSTANCE;
            }
            case 5 -> {
                final SettingsController settingsController = (SettingsController) first;
                final LazyHolder2 newState = (LazyHolder2) second;
                final OuterRow outerRow = (OuterRow) next;
                final String packageName = (String) third;
                // Unboxing arg throws NullPointerException when arg is null; the text state is
                // cleared before the update is sent.
                final boolean newValue = (boolean) arg;
                newState.setValue("");
                var update = new StateUpdate(1);
                update.row = outerRow;
                update.checked = newValue;
                update.label = packageName;
                VarHandle.storeStoreFence();
                settingsController.updateSettings(update);
                yield Unit.INSTANCE;
            }
            case 6 -> {
                final StateHolder3 focusedState = (LazyHolder2) first;
                final VisibilityEffect2 focusTransition = (VisibilityEffect2) second;
                final FloatHolder focusValue = (FloatHolder) next;
                final ScopeProvider animPools = (ScopeProvider) third;
                long frame = (long) arg;
                StateHolder3 v = (StateHolder3) focusedState.getValue();
                // When focusedState holds a holder, its long value replaces the frame time as the
                // play time.
                long playTime = v != null ? ((Number) v.getValue()).longValue() : frame;
                long timestamp = focusTransition.timestamp;
                ObserverSet scope = focusTransition.scope;
                // A timestamp of Long.MIN_VALUE means the clock never started. That, or a change
                // in the value from StateOps.frameOf, restarts the clock at this frame and marks
                // every effect dirty so each one re-bases its start time below.
                if (timestamp == Long.MIN_VALUE || focusValue.value != StateOps.frameOf(animPools.getScope())) {
                    focusTransition.timestamp = frame;
                    Object[] effects = scope.content;
                    for (int i = 0, size = scope.size; i < size; i++) {
                        ((Effect) effects[i]).dirty = true;
                    }
                    focusValue.value = StateOps.frameOf(animPools.getScope());
                }

                float msPerFrame = focusValue.value;
                if (msPerFrame == 0.0f) {
                    // No frame duration: jump every effect to its initial value
                    Object[] effects = scope.content;
                    for (int i = 0, size = scope.size; i < size; i++) {
                        Effect effect = (Effect) effects[i];
                        Object start = effect.spec.initial;
                        effect.state.setValue(start);
                        // Dirty effects re-base their start time on the first call that reaches
                        // the non-zero branch.
                        effect.dirty = true;
                    }
                } else {
                    // Play time is converted to scaled units since the clock start: timestamp
                    // 1000, play time 1600 and a scale of 2 give 300. A dirty effect then starts
                    // at 300, so its elapsed time is 0 now and 50 when play time reaches 1700.
                    long scaledTime = (long) ((playTime - focusTransition.timestamp) / msPerFrame);
                    Object[] effects = scope.content;
                    boolean allFinished = true;
                    for (int i = 0, size = scope.size; i < size; i++) {
                        Effect focusAnim = (Effect) effects[i];
                        // Finished effects keep their last value and are skipped, but the check
                        // below still counts them toward allFinished.
                        if (!focusAnim.finished) {
                            focusAnim.visibility.hoveredState.setValue(Boolean.FALSE);
                            if (focusAnim.dirty) {
                                focusAnim.dirty = false;
                                focusAnim.startTime = scaledTime;
                            }
                            long elapsed = scaledTime - focusAnim.startTime;
                            Object value = focusAnim.spec.valueAt(elapsed);
                            focusAnim.state.setValue(value);
                            focusAnim.finished = focusAnim.spec.isFinished(elapsed);
                        }
                        if (!focusAnim.finished) {
                            allFinished = false;
                        }
                    }

                    // focusedState stays true while any effect is unfinished.
                    focusTransition.focusedState.setValue(!allFinished);
                }
                yield Unit.INSTANCE;
            }
            case 7 -> {
                final PrefetchScheduler data = (PrefetchScheduler) first;
                final TextMapper state2 = (TextMapper) second;
                final SubcomposeLayoutController nestedScroll = (SubcomposeLayoutController) next;
                final LayoutTag layout = (LayoutTag) third;
                EffectScope effectScope = (EffectScope) arg;
                var slot = new Slot();
                slot.key = state2;
                slot.value = nestedScroll;
                slot.extra = layout;
                slot.isSet = true;
                VarHandle.storeStoreFence();
                // The slot is stored on data before the token is returned, and the token keeps
                // data as its owner.
                data.controller = slot;
                var token = new Token(6);
                token.owner = data;
                VarHandle.storeStoreFence();
                yield token;
            }
            case 8 -> {
                final FloatHolder restingValue = (FloatHolder) first;
                final Limiter animation = (Limiter) second;
                final TimeAdjuster decayAnimation = (TimeAdjuster) next;
                final TaskHandler onCancel = (TaskHandler) third;
                final StateEntry it = (StateEntry) arg;
                // toCurrent is the distance from the resting value to the animation's current
                // value. A non-negligible step goes through animation.limit; if the limited amount
                // differs non-negligibly, the animation is cancelled and the case returns without
                // moving restingValue or asking onCancel.
                float toCurrent = ((Number) it.state.getValue()).floatValue() - restingValue.value;
                if (!ActionRunner.isNegligible(toCurrent)) {
                    float prevCurrent = animation.limit(decayAnimation, toCurrent);
                    if (!ActionRunner.isNegligible(toCurrent - prevCurrent)) {
                        it.cancel();
                        yield Unit.INSTANCE;
                    }
                    restingValue.value += toCurrent;
                }
                // Otherwise the accepted step has been added, and onCancel decides from the new
                // resting value whether to cancel; a null result throws on unboxing.
                boolean shouldCancel = ((Boolean) onCancel.apply(restingValue.value));
                if (shouldCancel) {
                    it.cancel();
                }
                yield Unit.INSTANCE;
            }
            case 9 -> {
                final var constraints = (Constraints) first;
                final var items = (List<GestureTarget>) second;
                final var popupPositionProvider = (FloatParcel) next;
                final var popupMargins = (FloatParcel) third;
                var it = (int) arg;
                // arg is an int size. The first parcel gets it unchanged, and the second gets what
                // remains after toPx(8f), shared over the items; 400 with toPx(8f) of 24 and 4
                // items gives 94.
                popupPositionProvider.setFloat((float) it);
                popupMargins.setFloat((it - constraints.toPx(8f)) / items.size());
                yield Unit.INSTANCE;
            }
            case 10 -> {
                final AnimatableState animatable = (AnimatableState) first;
                final CoroutineScope coroutineScope = (CoroutineScope) second;
                final StateHolder3 scrollPosition = (LazyHolder2) next;
                final MutableIntStateHolder anim = (MutableIntStateHolder) third;
                Listener2 listeners = (Listener2) arg;
                listeners.getClass();
                // The int state and the listener both get the current scroll position before the
                // coroutine is launched.
                IntStateOps.setIntValue(anim, ((Number) scrollPosition.getValue()).intValue());
                listeners.accept(((Number) scrollPosition.getValue()).intValue());
                var lambda = new LaunchBlock(animatable, null, 11);
                CoroutineLauncher.launch(coroutineScope, null, lambda, 3);
                yield Unit.INSTANCE;
            }
            default -> {
                var fillPaint = (Metrics) first;
                var drawState = (Background) second;
                var bitmapDrawable = (DrawBlock) next;
                var cache = (HapticMethodCache) third;

                var drawScope = (DelegatingDrawScope) arg;
                drawScope.getClass();
                var params = drawScope.delegate;
                // packedSize holds the width in its high 32 bits and the height in its low 32 bits
                // as float bits; when neither exceeds 2048, the background, the content and
                // paintFlat are drawn directly.
                if (Math.max(Float.intBitsToFloat((int) (params.packedSize() >> 32)),
                        Float.intBitsToFloat((int) (params.packedSize() & 0xffffffffL))) <= 2048.0f) {
                    if (drawState != null) {
                        DrawScope2.drawOvalDefaults(drawScope, drawState.brush, 0L, 0L, 0.0F, null, 0, 126);
                    }

                    drawScope.drawContent2();
                    Painter.paintFlat(drawScope, fillPaint, true, true);
                } else {
                    // Large content is recorded into a layer and drawn in slices
                    KeySelector recorder = new KeySelector(11);
                    recorder.scope = drawScope;
                    VarHandle.storeStoreFence();
                    drawScope.drawInLayer(bitmapDrawable, Composables.toIntSize(params.packedSize()), recorder);
                    float width = Float.intBitsToFloat((int) (params.packedSize() >> 32));
                    float height = Float.intBitsToFloat((int) (params.packedSize() & 0xffffffffL));
                    DrawScope4 frameLayer = params.drawContext.getCanvas();
                    long size = params.packedSize();
                    // top is the larger of measurements 0 and 1, and bottom the larger of 2 and 3;
                    // when together they cover the full height, a single slice from 0 to height is
                    // painted.
                    float top = Math.max(fillPaint.measureAt(0, size), fillPaint.measureAt(1, size));
                    long size2 = params.packedSize();
                    float bottom = Math.max(fillPaint.measureAt(2, size2), fillPaint.measureAt(3, size2));
                    if (height <= top + bottom) {
                        Painter.paintSlice(frameLayer, width, cache, drawState, drawScope, bitmapDrawable, fillPaint, 0.0F, height, true, true, false);
                    } else {
                        // The top edge is rounded up and the bottom edge down: top 12.4, bottom
                        // 20.6 and height 3000 give a middle region from 13 to 2979.
                        float sliceTop = (float) Math.ceil(top);
                        float sliceBottom = (float) Math.floor(height - bottom);
                        if (top > 0.0F) {
                            Painter.paintSlice(frameLayer, width, cache, drawState, drawScope, bitmapDrawable, fillPaint, 0.0F, sliceTop, true, false, true);
                        }

                        float clipWidth = Float.intBitsToFloat((int) (params.packedSize() >> 32));
                        DrawContext owner = params.drawContext;
                        long frame = owner.getSize();
                        // save is followed by restoreFrame in the finally block, which also
                        // receives the size read before saving, so that call runs even if drawing
                        // in the clipped middle throws.
                        owner.getCanvas().save();

                        try {
                            ((DrawContext) ((FontLoadTask) owner.transform).target).getCanvas().clipRect(0.0F, sliceTop, clipWidth, sliceBottom, 1);
                            if (drawState != null) {
                                DrawScope2.drawOvalDefaults(drawScope, drawState.brush, 0L, 0L, 0.0F, null, 0, 126);
                            }

                            BuildItem.finishDraw(drawScope, bitmapDrawable);
                        } finally {
                            Assertions.restoreFrame(owner, frame);
                        }

                        if (bottom > 0.0F) {
                            Painter.paintSlice(frameLayer, width, cache, drawState, drawScope, bitmapDrawable, fillPaint, sliceBottom, height, false, true, true);
                        }
                    }
                }
                yield Unit.INSTANCE;
            }
        };
    }
}
