/*
 * Holds four untyped slots (state, owner, cache and registry) that each constructor fills with
 * different objects, and each method casts them to the types it expects, so a method works only on
 * an instance built by the matching constructor. One role reads a codepoint metadata table from a
 * ByteBuffer and indexes its entries by codepoints. Another evaluates multi-dimensional animations
 * per dimension, lazily allocating result vectors and reusing them across calls. Other roles
 * dispatch back handlers and pointer events, show a blurred background drawable, and create or
 * reuse keyed models. The last role installs Xposed hooks on a launcher's edit binding and
 * lifecycle methods.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceControl;
import android.view.View;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.lang.invoke.VarHandle;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class FlipLauncherHook implements VectorAnimationSpec, KeyedProvider {
    /**
     * Set by the hook-installing constructor only after all four hooks are registered. A failure
     * before that point leaves its previous value in place.
     */
    public static FlipLauncherHook instance;

    /**
     * Depending on the constructor and method, this holds a Typeface, the edit-view accessor, a
     * weak handler set, a touch handler, a layer wrapper, a lock, or a lazily allocated animation
     * vector.
     */
    public Object state;

    public Object owner;

    public Object cache;

    public Object registry;

    /**
     * The table is read through the accessor. Field 6 is a vector of entries; in each entry, field
     * 4 holds a codepoint and field 16 a vector of codepoints. offsetOf returns 0 for an absent
     * field, and every read then falls back to 0.
     */
    public FlipLauncherHook(Typeface typeface, TableAccessor accessor) {
        state = typeface;
        owner = accessor;
        cache = new MatchState2(1024);
        // Length of the vector referenced by field 6
        int listOffset = accessor.offsetOf(6);
        int listLength;
        if (listOffset != 0) {
            // A present field stores a relative offset. Adding the field's own position gives the
            // vector's absolute position, and the first int there is the element count. For
            // example, a field at 100 holding 40 means the vector starts at 140.
            int fieldPosition = listOffset + accessor.position;
            int vectorPosition = ((ByteBuffer) accessor.buffer).getInt(fieldPosition) + fieldPosition;
            listLength = ((ByteBuffer) accessor.buffer).getInt(vectorPosition);
        } else {
            listLength = 0;
        }
        // There are two chars per entry so that any codepoint fits at slot i*2, including one that
        // needs a surrogate pair. Character.toChars writes one or two chars there, and a
        // single-char codepoint leaves the second char as zero.
        registry = new char[listLength * 2];

        // The same field is read again to get the loop count, so count always equals listLength.
        int countOffset = accessor.offsetOf(6);
        int count;
        if (countOffset != 0) {
            int fieldPosition = countOffset + accessor.position;
            int vectorPosition = ((ByteBuffer) accessor.buffer).getInt(fieldPosition) + fieldPosition;
            count = ((ByteBuffer) accessor.buffer).getInt(vectorPosition);
        } else {
            count = 0;
        }
        for (int i = 0; i < count; ++i) {
            var entry = new MatchState();
            entry.glyphState = 0;
            entry.repository = this;
            entry.index = i;
            // Orders the stores to the entry's fields before the later stores made while the entry
            // is used and indexed.
            VarHandle.storeStoreFence();
            var item = entry.item();
            int j = item.offsetOf(4);
            // An entry without field 4 gets codepoint 0.
            var k = j != 0 ? ((ByteBuffer) item.buffer).getInt(j + item.position) : 0;
            Character.toChars(k, (char[]) registry, i * 2);
            var codepoints = entry.item();
            j = codepoints.offsetOf(16);
            int i5;
            if (j != 0) {
                int fieldPosition = j + codepoints.position;
                int vectorPosition = ((ByteBuffer) codepoints.buffer).getInt(fieldPosition) + fieldPosition;
                i5 = ((ByteBuffer) codepoints.buffer).getInt(vectorPosition);
            } else {
                i5 = 0;
            }
            // Each entry needs a non-empty codepoint vector. A length of 0, which is also what an
            // absent field 16 gives, is rejected through argumentError.
            if (!(i5 > 0)) {
                Logger2.argumentError("invalid metadata codepoint length");
                throw null;
            }
            MatchState2 node = (MatchState2) cache;
            var lengthItem = entry.item();
            int lengthOffset = lengthItem.offsetOf(16);
            int length;
            if (lengthOffset != 0) {
                int fieldPosition = lengthOffset + lengthItem.position;
                int vectorPosition = ((ByteBuffer) lengthItem.buffer).getInt(fieldPosition) + fieldPosition;
                length = ((ByteBuffer) lengthItem.buffer).getInt(vectorPosition);
            } else {
                length = 0;
            }
            // Adds the entry to the 1024-sized cache structure over codepoint positions 0 through
            // length-1. A two-codepoint entry, for example, spans 0 to 1.
            node.addEntry(entry, 0, length - 1);
        }
    }

    /**
     * Only a task newly added to the handler set in cache reaches the dispatcher in registry. A
     * task without a controller goes to the front of the dispatcher queue, takes this hook as its
     * controller, and triggers a refresh. A task that already has a controller is reported through
     * formattedError instead.
     */
    public static void register(FlipLauncherHook hook, QueueableTask task) {
        hook.getClass();
        task.getClass();
        if (((HandlerSet) hook.cache).add(task)) {
            Dispatcher dispatcher = (Dispatcher) hook.registry;
            dispatcher.getClass();
            if (task.controller == null) {
                dispatcher.queue.addFirst(task);
                task.controller = hook;
                dispatcher.refresh();
                return;
            }
            Logger2.formattedError(task, "' is already registered with a dispatcher", "Handler '");
        }
    }

    /**
     * The result is the longest of the per-dimension durations. For example, 200 ms and 350 ms
     * give 350 ms, and a zero-size vector yields 0.
     */
    @Override
    public long computeDurationNanos(AnimVector initialValueVector, AnimVector targetValueVector, AnimVector initialVelocityVector) {
        long l = 0;
        for (int i = 0, dimension = initialValueVector.size(); i < dimension; i++) {
            l = Math.max(l, ((AnimationsHolder) this.owner).get(i).durationNanos(initialValueVector.get(i), targetValueVector.get(i), initialVelocityVector.get(i)));
        }
        return l;
    }

    /**
     * Only priorities 0 and 1 are accepted. Any other value reports an error and returns without
     * registering. The handler goes to the dispatcher only the first time it enters the set in
     * state, so repeated calls with the same handler do nothing.
     */
    public final void setPriority(DispatchableInput back, int priority) {
        if (priority != 1 && priority != 0) {
            Logger2.valueError(FormatUtils.join("Unsupported priority value: ", priority));
            return;
        }

        if (((HandlerSet) state).add(back)) {
            ((Dispatcher) registry).addHandler(this, back, priority);
        }
    }

    /**
     * Wraps the drawable in registry in a layer wrapper, created once and kept in state, and
     * installs that wrapper as the owner view's background if it is not already. The drawable's
     * visibility is read before setBackground and written back afterwards, because installing a
     * background can call setVisible on it.
     */
    public void updateBackground() {
        var background = (Drawable) registry;
        var view = (View) this.owner;
        if ((LayerDrawableWrapper) state == null) {
            if (view.getBackground() == null) {
                view.setBackground(null);
            }
            state = new LayerDrawableWrapper(this, new Drawable[]{background}, 0);
        }

        if (view.getBackground() != (LayerDrawableWrapper) state) {
            boolean visible = background.isVisible();
            view.setBackground((LayerDrawableWrapper) state);
            background.setVisible(visible, false);
        }
    }

    /**
     * Removes the activity's entry from the weak map in registry and closes its overlay if the
     * overlay is still reachable. Returns false when there was no entry or the referent had
     * already been cleared.
     */
    public boolean onActivityDestroyed(Activity activity) {
        Reference weakly = (WeakReference) ((WeakHashMap) this.registry).remove(activity);
        AppSearchOverlay appSearchOverlay = weakly == null ? null : (AppSearchOverlay) weakly.get();
        if (appSearchOverlay == null) return false;
        appSearchOverlay.close();
        return true;
    }

    /**
     * Acts only when the dispatcher's gesture state is 0. It then picks the handler for -1,
     * records that handler and the input, and sets the gesture state to -1, so a second call does
     * nothing. When an event is given, the handler receives a start event and onStart. The shared
     * event state is set only if it is still null, which keeps any earlier in-progress event.
     */
    public final void start(DispatchableInput dispatchableInput, GestureEvent gestureEvent) {
        Dispatcher dispatcher = (Dispatcher) this.registry;
        dispatcher.getClass();
        if (dispatcher.gestureState == 0) {
            QueueableTask handler = dispatcher.findHandler(-1);
            dispatcher.currentHandler = handler;
            dispatcher.gestureState = -1;
            dispatcher.currentInput = dispatchableInput;
            if (gestureEvent != null) {
                if (handler != null) {
                    handler.startEvent = new InProgressEvent(gestureEvent, -1);
                    handler.onStart(gestureEvent);
                }
                EventState eventState = dispatcher.eventState;
                InProgressEvent progress = new InProgressEvent(gestureEvent, -1);
                eventState.getClass();
                eventState.compareAndSet(null, progress);
            }
        }
    }

    /**
     * If any change in the event is already consumed, dispatching stops and nothing else happens.
     * Otherwise the event is dispatched against the position that localToRoot(0L) returns for the
     * layout coordinates in owner.
     */
    public final void dispatchLayout(PointerEvent pointerEvent, boolean consumeChanges) {

        TouchHandler touchHandler = (TouchHandler) state;

        List list = pointerEvent.changes;
        for (int i = 0, size = list.size(); i < size; ++i) {
            if (((PointerChange) list.get(i)).isConsumed()) {
                stopDispatching(pointerEvent);
                return;
            }
        }
        LayoutCoordinates layoutCoordinates = (LayoutCoordinates) this.owner;
        if (layoutCoordinates != null) {
            PointerDispatch.dispatch(pointerEvent, layoutCoordinates.localToRoot(0L), new PointerAction(9, this, touchHandler), false);
            // Consuming the changes and setting the controller's dispatched flag happen only if
            // registry still reads Dispatching after the dispatch call. The flag is set to true
            // unless the touch handler is passive.
            if ((DispatchState) this.registry == DispatchState.Dispatching) {
                if (consumeChanges) {
                    for (int i1 = 0, size1 = list.size(); i1 < size1; ++i1) {
                        ((PointerChange) list.get(i1)).consume();
                    }
                }
                WindowLayoutController recompositionHandler = pointerEvent.controller;
                if (recompositionHandler != null) {
                    recompositionHandler.dispatched = !touchHandler.passive;
                }
            }
        } else {
            Logger2.stateError("layoutCoordinates not set");
        }
    }


    /**
     * Predicts each dimension's resting value after a fling. The travel distance is
     * exp(rate/(rate-1)*deceleration)*friction*coefficient; it is given the sign of the initial
     * velocity and added to the initial value. For example, initial value 100, a negative velocity
     * and distance 80 give 20, while zero velocity leaves the value at 100. The result vector is
     * allocated in state on the first call and then overwritten and returned each time.
     */
    public final AnimVector computeTargetVector(AnimVector initialValueVector, AnimVector initialVelocityVector) {
        if ((AnimVector) state == null) {
            state = initialValueVector.newVector();
        }
        AnimVector targetVectorState = (AnimVector) state;
        if (targetVectorState == null) {
            Checks.throwUninitialized("targetVector");
            throw null;
        }

        for (int i = 0, dimension = targetVectorState.size(); i < dimension; ++i) {
            AnimVector targetVector = (AnimVector) state;
            if (targetVector == null) {
                Checks.throwUninitialized("targetVector");
                throw null;
            }
            AnimationsHolder holder = (AnimationsHolder) this.owner;
            float initialValue = initialValueVector.get(i);
            float initialVelocity = initialVelocityVector.get(i);

            FlingCalculator flingCalculator = (FlingCalculator) holder.source;
            double deceleration = flingCalculator.splineDeceleration(initialVelocity);
            double rate = FlingConstants.decelerationRate;
            float scale = flingCalculator.friction * flingCalculator.coefficient;
            float distance = (float) (Math.exp(rate / (rate - 1.0) * deceleration) * scale);
            targetVector.set(i, Math.signum(initialVelocity) * distance + initialValue);
        }
        AnimVector finalTargetVector = (AnimVector) state;
        if (finalTargetVector == null) {
            Checks.throwUninitialized("targetVector");
            throw null;
        }

        return finalTargetVector;
    }

    /**
     * For each dimension, this looks up the fling for the initial velocity and samples the spline
     * at elapsed/total fling time, using 1 when the fling duration is not positive. Velocity is
     * signum*coefficient*distance/duration*1000, turning a per-millisecond rate into a per-second
     * one. For example, distance 300, duration 600 ms and coefficient 0.5 give 250. The vector in
     * cache is allocated once and reused.
     */
    public final AnimVector computeVelocityVector(long durationNanos, AnimVector initialValueVector, AnimVector initialVelocityVector) {
        if ((AnimVector) cache == null) {
            cache = initialValueVector.newVector();
        }
        AnimVector velocityVectorStorage = (AnimVector) cache;
        if (velocityVectorStorage == null) {
            Checks.throwUninitialized("velocityVector");
            throw null;
        }
        for (int i = 0, iterations = velocityVectorStorage.size(); i < iterations; ++i) {
            velocityVectorStorage = (AnimVector) cache;
            if (velocityVectorStorage == null) {
                Checks.throwUninitialized("velocityVector");
                throw null;
            }
            AnimationsHolder holder = (AnimationsHolder) owner;
            float targetVelocityVal = initialVelocityVector.get(i);

            // Integer division truncates to whole milliseconds, so 1,999,999 ns becomes 1 ms.
            long durationMillis = durationNanos / 1000000L;

            FlingInfo flingInfo = ((FlingCalculator) holder.source).flingInfo(targetVelocityVal);

            long flingDuration = flingInfo.duration;
            float splineVelocity = FlingSpline.at(flingDuration > 0L ? (float) durationMillis / flingDuration : 1.0F).velocityCoefficient;

            float directionalVelocity = Math.signum(flingInfo.initialVelocity) * splineVelocity * flingInfo.distance / flingDuration * 1000.0F;
            velocityVectorStorage.set(i, directionalVelocity);
        }
        velocityVectorStorage = (AnimVector) cache;
        if (velocityVectorStorage == null) {
            Checks.throwUninitialized("velocityVector");
            throw null;
        }

        return velocityVectorStorage;
    }

    /**
     * While holding the lock in state, this returns the store's entry for the key if that entry
     * fits the requested class. Otherwise it creates a new one through the producer in registry,
     * stores it, and calls clear on any entry it replaces.
     */
    public ModelBase getOrCreateService(ClassKey keySpec, String key) {

        ModelBase val;
        synchronized ((WrapperLock) state) {
            val = (ModelBase) ((ViewModelStore) this.owner).entries.get(key);

            Class type = keySpec.jClass;
            Map NUMBER_CLASSES = ClassKey.arities;
            type.getClass();
            NUMBER_CLASSES.getClass();
            Integer integer = (Integer) NUMBER_CLASSES.get(type);
            // Classes listed in the arity map are checked as functions of that arity, and
            // primitive classes are checked against their boxed type. A missing or mismatched
            // entry falls through to creation.
            if (!(integer != null ? TypeChecks.isFunctionOfArity(integer.intValue(), val) : (type.isPrimitive() ? MathUtils.boxed(ClassRefs.of(type)) : type).isInstance(val))) {
                // The creation extras are built from the extras in cache, with the key added under
                // the key-entry sentinel.
                var key1 = new KeyStore((CreationExtras) this.cache);
                WrapperLock f = SentinelValues.keyEntry;
                key1.map.put(f, key);

                // Tries the keyed factory first, then the extras factory, then the default one.
                // Each AbstractMethodError, thrown when the producer lacks that method, falls back
                // to the next factory.
                try {
                    val = ((Producer) this.registry).createForKey(keySpec, key1);
                } catch (AbstractMethodError missingKeyed) {
                    try {
                        val = ((Producer) this.registry).createWithExtras(keySpec.jClass, key1);
                    } catch (AbstractMethodError missingExtras) {
                        val = ((Producer) this.registry).createDefault(keySpec.jClass);
                    }

                }

                Object obj = val;
                obj.getClass();
                obj = ((ViewModelStore) this.owner).entries.put(key, (ModelBase) obj);
                if (obj != null) {
                    ((ModelBase) obj).clear();
                }
            } else {
                // When the producer is a RootTarget with a non-null state registry, the reused
                // entry is attached to it along with the producer's callbacks.
                if (((Producer) this.registry) instanceof RootTarget) {
                    RootTarget savedStateProvider = (RootTarget) (Producer) this.registry;
                    Object obj = val;
                    obj.getClass();

                    StateRegistry stateRegistry = savedStateProvider.stateRegistry;
                    if (stateRegistry != null) {
                        LifecycleRegistry callbacksStorage = savedStateProvider.callbacks;
                        callbacksStorage.getClass();
                        Composables.attach(obj, callbacksStorage, stateRegistry);
                    }
                }
                val.getClass();
            }
        }

        return val;
    }

    /**
     * Samples each dimension's animation at the given time into the value vector in registry. The
     * vector is allocated on the first call, then overwritten and returned on every call.
     */
    @Override
    public final AnimVector computeValue(long durationNanos, AnimVector initialValueVector, AnimVector targetVector, AnimVector initialVelocityVector) {
        if ((AnimVector) registry == null) {
            registry = initialValueVector.newVector();
        }
        AnimVector valueVector = (AnimVector) registry;
        if (valueVector == null) {
            Checks.throwUninitialized("valueVector");
            throw null;
        }
        for (int i = 0, dimension = valueVector.size(); i < dimension; ++i) {
            AnimVector outputVector = (AnimVector) registry;
            if (outputVector == null) {
                Checks.throwUninitialized("valueVector");
                throw null;
            }
            AnimationsHolder holder = (AnimationsHolder) owner;
            float initialValue = initialValueVector.get(i);
            float targetValue = targetVector.get(i);
            float initialVelocity = initialVelocityVector.get(i);
            float result = holder.get(i).valueAt(durationNanos, initialValue, targetValue, initialVelocity);
            outputVector.set(i, result);
        }
        AnimVector finalVector = (AnimVector) registry;
        if (finalVector == null) {
            Checks.throwUninitialized("valueVector");
            throw null;
        }
        return finalVector;
    }

    /**
     * The velocity vector in cache is shaped after the initial velocity vector. It is the same
     * slot computeVelocityVector uses, so on one instance both return the same object.
     */
    @Override
    public final AnimVector computeVelocity(long durationNanos, AnimVector initialValueVector,
            AnimVector targetValueVector, AnimVector initialVelocityVector) {
        if (((AnimVector) cache) == null) {
            cache = initialVelocityVector.newVector();
        }
        AnimVector velocityVector = (AnimVector) cache;
        if (velocityVector == null) {
            Checks.throwUninitialized("velocityVector");
            throw null;
        }

        final int iterations = velocityVector.size();
        for (int i = 0; i < iterations; i++) {
            AnimVector velocity = (AnimVector) cache;
            if (velocity == null) {
                Checks.throwUninitialized("velocityVector");
                throw null;
            }
            AnimationsHolder holder = (AnimationsHolder) owner;
            float velocityValue = holder.get(i).velocityAt(durationNanos,
                    initialValueVector.get(i),
                    targetValueVector.get(i),
                    initialVelocityVector.get(i));
            velocity.set(i, velocityValue);
        }

        AnimVector finalVelocity = (AnimVector) cache;
        if (finalVelocity == null) {
            Checks.throwUninitialized("velocityVector");
            throw null;
        }
        return finalVelocity;
    }

    /**
     * Fills the vector in state with each dimension's end velocity. That slot is shared with
     * computeTargetVector, so on one instance both return the same object.
     */
    @Override
    public final AnimVector computeEndVelocity(AnimVector initialValueVector, AnimVector targetValueVector,
            AnimVector initialVelocityVector) {
        if (((AnimVector) state) == null) {
            state = initialVelocityVector.newVector();
        }
        AnimVector endVelocityVector = (AnimVector) state;
        if (endVelocityVector == null) {
            Checks.throwUninitialized("endVelocityVector");
            throw null;
        }

        final int iterations = endVelocityVector.size();
        for (int i = 0; i < iterations; i++) {
            AnimVector velocity = (AnimVector) state;
            if (velocity == null) {
                Checks.throwUninitialized("endVelocityVector");
                throw null;
            }
            AnimationsHolder holder = (AnimationsHolder) owner;
            velocity.set(i, holder.get(i).endVelocity(initialValueVector.get(i),
                    targetValueVector.get(i),
                    initialVelocityVector.get(i)));
        }

        AnimVector finalVelocity = (AnimVector) state;
        if (finalVelocity == null) {
            Checks.throwUninitialized("endVelocityVector");
            throw null;
        }
        return finalVelocity;
    }

    /**
     * Copies rect into the cached bounds and applies them only when they differ. It then sets
     * alpha 255, which is full opacity, and makes the drawable visible. If that visibility call
     * reports a change, the bounds are applied again. Finally the owner view is invalidated so it
     * redraws.
     */
    public void setBounds(Rect rect) {
        Drawable drawable = (Drawable) this.registry;
        Rect bounds = (Rect) this.cache;
        if (!bounds.equals(rect)) {
            bounds.set(rect);
            ((Drawable) this.registry).setBounds(bounds);
        }

        ((Drawable) this.registry).setAlpha(Math.round(255f));
        boolean s = drawable.setVisible(true, false);

        if (s) {
            ((Drawable) this.registry).setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
        }

        ((View) this.owner).invalidate();
    }

    /**
     * While dispatching, this sends the event once more with the final argument true and then
     * marks registry NotDispatching. If layout coordinates are missing, it reports an error and
     * returns with the state unchanged.
     */
    public void stopDispatching(PointerEvent pointerEvent) {
        if (((DispatchState) this.registry) == DispatchState.Dispatching) {
            LayoutCoordinates layoutCoordinates = (LayoutCoordinates) this.owner;
            if (layoutCoordinates == null) {
                Logger2.stateError("layoutCoordinates not set");
                return;
            }

            PointerDispatch.dispatch(pointerEvent, layoutCoordinates.localToRoot(0L), new PointerAction(18, (TouchHandler) state), true);
        }
        registry = DispatchState.NotDispatching;
    }


    /**
     * Resolved through reflection by the first View constructor call and shared by every instance
     * after that.
     */
    public static Method getViewRootImpl;
    public static Method createBackgroundBlurDrawable;
    public static Method setBlurRadius;
    public static Method setCornerRadius;

    /**
     * Loads the launcher's edit view holder, shortcut info and launcher classes through the given
     * loader, then hooks bindItem, onBackPressed, onPause and onConfigurationChanged. Each
     * interceptor keeps this instance as its owner. Any throwable, checked or not, leaves the
     * constructor unwrapped through rethrow.
     */
    public FlipLauncherHook(NativeModule module, ClassLoader loader) throws ReflectiveOperationException {
        try {
            // Weak-keyed maps drop entries once their keys are collected. The Handler posts to the
            // main thread.
            this.owner = new WeakHashMap<>();
            this.registry = new WeakHashMap<>();
            this.cache = new Handler(Looper.getMainLooper());

            Class<?> viewHolderClass = loader.loadClass("com.miui.fliphome.adapter.FlipLauncherAdapter$EditViewHolder");
            final Class<?> shortcutInfoClass = loader.loadClass("com.miui.fliphome.shortcut.ShortcutInfo");
            final Class<?> flipLauncherClass = loader.loadClass("com.miui.fliphome.FlipLauncher");
            AccessibleObject editField = viewHolderClass.getDeclaredField("mEditTv");
            editField.setAccessible(true);
            final Method methodBindItem = viewHolderClass.getDeclaredMethod("bindItem", shortcutInfoClass, boolean.class);
            Method methodOnBackPressed = flipLauncherClass.getDeclaredMethod("onBackPressed");
            Method methodOnPause = flipLauncherClass.getDeclaredMethod("onPause");
            Method methodOnConfigurationChanged = flipLauncherClass.getDeclaredMethod("onConfigurationChanged",
                    Configuration.class);

            // The accessor is optional. Any reflection, runtime or linkage failure leaves state
            // null, and the hooks are still installed.
            EditViewAccessor accessor;
            try {
                accessor = new EditViewAccessor(viewHolderClass, loader);
            } catch (ReflectiveOperationException | RuntimeException | LinkageError err) {
                accessor = null;
            }
            this.state = accessor;

            // The bind interceptor also receives the private edit field, which was made accessible
            // above.
            HookDispatcher3 bindHook = new HookDispatcher3(18);
            bindHook.target = this;
            bindHook.extra = editField;
            // Orders the interceptor's field stores before the interceptor is handed to the hook
            // API. The same fence precedes each later hook.
            VarHandle.storeStoreFence();
            ((XposedModule) module).hook(methodBindItem).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                    .intercept(bindHook);
            LauncherLifecycleHook backHook = new LauncherLifecycleHook(0);
            backHook.owner = this;
            VarHandle.storeStoreFence();
            ((XposedModule) module).hook(methodOnBackPressed).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                    .intercept(backHook);
            LauncherLifecycleHook pauseHook = new LauncherLifecycleHook(1);
            pauseHook.owner = this;
            VarHandle.storeStoreFence();
            ((XposedModule) module).hook(methodOnPause).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                    .intercept(pauseHook);
            LauncherLifecycleHook configurationHook = new LauncherLifecycleHook(2);
            configurationHook.owner = this;
            VarHandle.storeStoreFence();
            ((XposedModule) module).hook(methodOnConfigurationChanged).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                    .intercept(configurationHook);
            // Set only after every hook is in place.
            instance = this;
            Log2.info("Stock FlipHome local app search installed; native edit action retained");
        } catch (Throwable x1) {
            throw rethrow(x1);
        }
    }

    public FlipLauncherHook(SurfaceControl owner, SurfaceControl registry, SurfaceControl cache, SurfaceControl state) {
        this.owner = owner;
        this.registry = registry;
        this.cache = cache;
        this.state = state;
    }

    /**
     * The empty Rect in cache makes the first setBounds with a non-empty rect apply it. The blur
     * drawable is created hidden, with blur radius 110 and corner radius 0, and stays hidden until
     * setBounds shows it.
     */
    public FlipLauncherHook(View view) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.cache = new Rect();
        // getViewRootImpl acts as the guard, so all four methods are looked up together on the
        // first call only.
        if (getViewRootImpl == null) {
            getViewRootImpl = View.class.getDeclaredMethod("getViewRootImpl");
            getViewRootImpl.setAccessible(true);
            createBackgroundBlurDrawable = Class.forName("android.view.ViewRootImpl").getMethod("createBackgroundBlurDrawable");
            Class<?> blurDrawable = Class.forName("com.android.internal.graphics.drawable.BackgroundBlurDrawable");
            setBlurRadius = blurDrawable.getMethod("setBlurRadius", int.class);
            setCornerRadius = blurDrawable.getMethod("setCornerRadius", float.class);
        }
        this.owner = view;
        // createBackgroundBlurDrawable is invoked on the view's ViewRootImpl, so the view needs
        // one when this runs.
        this.registry = (Drawable) createBackgroundBlurDrawable.invoke(getViewRootImpl.invoke(view));
        ((Drawable) this.registry).setVisible(false, false);
        setBlurRadius.invoke(this.registry, 110);
        setCornerRadius.invoke(this.registry, 0.0f);
    }

    /**
     * Keeps a weak-keyed set in state. From the adapter's public getHeaderController2, it resolves
     * the header type's getLayoutParams and its declared updateResources, which is made
     * accessible.
     */
    public FlipLauncherHook(Class<?> adapterClass) throws NoSuchMethodException {
        this.state = Collections.newSetFromMap(new WeakHashMap<>());

        Method headerControllerGetter = adapterClass.getMethod("getHeaderController2");
        this.owner = headerControllerGetter;
        Class<?> headerClass = headerControllerGetter.getReturnType();
        this.registry = headerClass.getMethod("getLayoutParams");
        Method updateResources = headerClass.getDeclaredMethod("updateResources");
        this.cache = updateResources;
        updateResources.setAccessible(true);

    }

    public FlipLauncherHook(AnimationsHolder owner) {
        this.owner = owner;
    }

    public FlipLauncherHook(FloatDecaySpec source) {
        this(wrapSource(source));
    }

    public FlipLauncherHook() {}

    /**
     * Wraps the decay spec as the source of a new holder, so the fling methods can reach it
     * through owner.
     */
    private static AnimationsHolder wrapSource(FloatDecaySpec source) {
        AnimationsHolder wrapper = new AnimationsHolder(18, false);
        wrapper.source = source;
        VarHandle.storeStoreFence();
        return wrapper;
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown as is. The RuntimeException
        // return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
