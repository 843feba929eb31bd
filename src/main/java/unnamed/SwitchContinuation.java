/*
 * One-argument callback that holds thirty small behaviors chosen by switchId. It also captures two
 * untyped values, first and second, whose real types depend on the case. Callers set first and
 * second after construction. Each case casts them and the input, so a mismatched id fails with
 * ClassCastException. The cases fall into groups: effect setups that register something and return
 * a DisposeHandle tagged with its own id, teardowns that remove a handler, callback or request,
 * layout placement blocks, draw blocks that draw content before an overlay, and copies or updates
 * of state.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class SwitchContinuation implements Transform {
   public final int switchId;
   public Object first;
   public Object second;

   public SwitchContinuation(int switchId) {
      this.switchId = switchId;
   }

   @Override
   public final Object invoke(Object input) {
      int id = this.switchId;
      Unit unit = Unit.INSTANCE;
      switch(id) {
         case 0: {
            ObserverRegistry registry = (ObserverRegistry)this.first;
            MutableValueState state = (MutableValueState)this.second;
            ((HostScope)input).getClass();
            // The observer is fully built and fenced before it is added, so the registry never
            // holds one with unset fields. The cast and getClass just above throw if the input is
            // null.
            StateObserver observer = new StateObserver(0);
            observer.source = registry;
            observer.target = state;
            VarHandle.storeStoreFence();
            registry.addObserver(observer);
            // Handle id 0 keeps the same registry and observer pair for the handle's own dispose
            // logic.
            DisposeHandle handle = new DisposeHandle(0);
            handle.registry = registry;
            handle.observer = observer;
            VarHandle.storeStoreFence();
            return handle;
         }
         case 1: {
            HandlerSet handlers = (HandlerSet)this.first;
            PendingHandler handler = (PendingHandler)this.second;
            handlers.remove(handler);
            return unit;
         }
         case 2: {
            ViewBlurBinder binder = (ViewBlurBinder)this.first;
            SuspendingCollector collector = (SuspendingCollector)this.second;
            // Each resource is released and then its field is cleared. A second call therefore
            // finds null, and the channel is completed at most once per assignment.
            Registration registration = binder.registration;
            if (registration != null) {
               registration.unregister();
            }

            binder.registration = null;
            CompletionSignal channel = collector.channel;
            if (channel != null) {
               channel.complete(unit);
            }

            collector.channel = null;
            return unit;
         }
         case 3: {
            FlipRegistryCallbacks callbacks = (FlipRegistryCallbacks)this.first;
            SwitchController controller = (SwitchController)this.second;
            // If a hub is present, the toggle registers with it directly. Otherwise an entry must
            // exist: a new active slot is added to the group's item list and registered with the
            // entry host's hub. If neither is present, the case fails.
            ListenerHub hub = callbacks.hub;
            if (hub != null) {
               ListenerHub.register(hub, controller.toggle);
            } else {
               RegistryEntry entry = callbacks.entry;
               if (entry == null) {
                  Failures.fail("Unreachable");
                  return null;
               } else {
                  ToggleGroup group = controller.slot;
                  group.getClass();
                  SlotOwner owner = new SlotOwner();
                  owner.group = group;
                  VarHandle.storeStoreFence();
                  SlotEntry slot = new SlotEntry(owner, group.tag);
                  slot.group = group;
                  slot.active = true;
                  VarHandle.storeStoreFence();
                  ArrayList slots = (ArrayList)group.items;
                  slots.add(slot);
                  ListenerHub.register(((EntryHost)entry.host.getValue()).hub, slot);
               }
            }

            // Handle id 1 keeps the callbacks and controller so the registration can be undone
            // later.
            DisposeHandle handle = new DisposeHandle(1);
            handle.registry = callbacks;
            handle.observer = controller;
            VarHandle.storeStoreFence();
            return handle;
         }
         case 4: {
            LayoutMeasurable anchored = (LayoutMeasurable)this.first;
            LayoutMeasurable base = (LayoutMeasurable)this.second;
            LayoutDensityBase scope = (LayoutDensityBase)input;
            scope.getClass();
            boolean wide;
            // An anchored item wider than 6 dp, in rounded pixels, gets the larger insets of 12
            // and 14. Otherwise both insets are 6.
            if (anchored.width > scope.roundToPx(6.0F)) {
               wide = true;
            } else {
               wide = false;
            }

            float horizontalInset;
            if (wide) {
               horizontalInset = 12.0F;
            } else {
               horizontalInset = 6.0F;
            }

            float verticalInset;
            if (wide) {
               verticalInset = 14.0F;
            } else {
               verticalInset = 6.0F;
            }

            // The base goes at the origin, and the anchored item is placed relative to it.
            LayoutDensityBase.place(scope, base, 0, 0);
            // x is the smaller of two values: the base width minus the horizontal inset, and the
            // horizontal alignment line minus the anchored width. With no line, the infinite
            // default casts to Integer.MAX_VALUE. For example, with base width 100px and an inset
            // of 36px, the result is 64.
            int x = Math.min(
               base.width - scope.roundToPx(horizontalInset),
               (int)scope.alignmentOr(CoroutineLauncher.horizontalLimit, Float.POSITIVE_INFINITY) - anchored.width
            );
            // y is the vertical inset minus the anchored height, so the item sits mostly above the
            // top edge, but never above the vertical line. For example, height 40px and inset 42px
            // give 2. A missing line casts to Integer.MIN_VALUE, so the first term wins.
            int negativeHeight = -anchored.height;
            LayoutDensityBase.place(
               scope,
               anchored,
               x,
               Math.max(scope.roundToPx(verticalInset) + negativeHeight, (int)scope.alignmentOr(CoroutineLauncher.verticalLimit, Float.NEGATIVE_INFINITY))
            );
            return unit;
         }
         case 5: {
            SelectionValue previous = (SelectionValue)this.first;
            Transform onChange = (Transform)this.second;
            SelectionValue current = (SelectionValue)input;
            // onChange fires only when the new selection differs from the captured previous value,
            // so repeated identical values are ignored.
            if (!ActionConstants.areEqual(previous, current)) {
               onChange.transform(current);
            }

            return unit;
         }
         case 6: {
            DrawTarget target = (DrawTarget)this.first;
            FillBrush brush = (FillBrush)this.second;
            DelegatingDrawScope scope = (DelegatingDrawScope)input;
            // Content is drawn first so the arc is painted over it.
            scope.drawContent();
            DrawScope2.drawArcDefaults(scope, target, brush, 0.0F, null, 60);
            return unit;
         }
         case 7: {
            ScaleHolder holder = (ScaleHolder)this.first;
            FillBrush brush = (FillBrush)this.second;
            DelegatingDrawScope scope = (DelegatingDrawScope)input;
            scope.drawContent();
            // Same as the previous draw case, except the arc target is read from the holder on
            // each draw.
            DrawScope2.drawArcDefaults(scope, holder.target, brush, 0.0F, null, 60);
            return unit;
         }
         case 8: {
            PendingTracker tracker = (PendingTracker)this.first;
            TrackedRequest request = (TrackedRequest)this.second;
            tracker.pending.remove(request);
            return unit;
         }
         case 9: {
            IndirectInput change = (IndirectInput)this.first;
            BooleanBox box = (BooleanBox)this.second;
            // The box accumulates over calls: once any dispatch is handled, it stays true. The
            // return value is the negation, so true means nothing has been handled yet. For
            // example, false and false returns true.
            boolean handled = ((PointerHitTest)input).dispatchIndirect(change);
            boolean result;
            if (box.enabled || handled) {
               result = true;
            } else {
               result = false;
            }

            box.enabled = result;
            return result ^ true;
         }
         case 10: {
            PointerTarget target = (PointerTarget)this.first;
            BooleanBox box = (BooleanBox)this.second;
            // Same accumulation as the indirect case, applied to a pointer target instead.
            boolean handled = ((PointerHitTest)input).dispatchTarget(target);
            boolean result;
            if (box.enabled || handled) {
               result = true;
            } else {
               result = false;
            }

            box.enabled = result;
            return result ^ true;
         }
         case 11: {
            String label = (String)this.first;
            String detail = (String)this.second;
            Controls controls = (Controls)input;
            controls.getClass();
            // Returns a new Controls from the copy helper, with label and detail passed along with
            // fixed values and trailing mask ints.
            return Controls.copy(controls, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false,
                  null, null, false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0,
                  0, false, 0, 0, false, false, false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0,
                  0, 0, 0, false, 0, 0, false, false, false, null, false, false, 0, false, false, false, null,
                  false, false, null, 0, 0, false, null, null, false, label, detail, null, null, false, false, false,
                  false, false, false, null, 0, 0, -1, -1, 268337151);
         }
         case 12: {
            PageModel model = (PageModel)this.first;
            MutableValueState state = (MutableValueState)this.second;
            ActionDispatcher dispatcher = (ActionDispatcher)input;
            dispatcher.getClass();
            ItemContent firstItem = new ItemContent(0);
            firstItem.first = model;
            firstItem.second = state;
            VarHandle.storeStoreFence();
            // Three items are launched in order: the first built item, a shared middle item, then
            // the second built item. Both built items capture the same model and state.
            ActionDispatcher.launchAction(dispatcher, null, new ComposableBlock(67202352, true, firstItem), 3);
            ActionDispatcher.launchAction(dispatcher, null, ActionConstants.PAGE_MIDDLE_ITEM, 3);
            ItemContent secondItem = new ItemContent(1);
            secondItem.first = model;
            secondItem.second = state;
            VarHandle.storeStoreFence();
            ActionDispatcher.launchAction(dispatcher, null, new ComposableBlock(1542877800, true, secondItem), 3);
            return unit;
         }
         case 13: {
            PresetSlots store = (PresetSlots)this.first;
            MutableIntStateHolder counter = (MutableIntStateHolder)this.second;
            int slot = (Integer)input;
            // Removes all three keys for the slot; for example, slot 2 drops slot_2, slot_2_time
            // and slot_2_name. apply writes asynchronously, and the counter is then raised by one.
            store.prefs.edit().remove("slot_" + slot).remove("slot_" + slot + "_time")
                  .remove("slot_" + slot + "_name").apply();
            counter.setIntValue(counter.getIntValue() + 1);
            return unit;
         }
         case 14: {
            LaunchMode mode = (LaunchMode)this.first;
            SystemAction action = (SystemAction)this.second;
            Controls controls = (Controls)input;
            controls.getClass();
            action.getClass();
            Object result = null;
            // Ordinals 0, 1 and 2 each put the action in a different argument position, with a
            // different first mask. Any other ordinal goes to unexpectedBranch, leaving result
            // null.
            int ordinal = mode.ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal == 2) {
                     result = Controls.copy(controls, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null,
                           0, false, null, null, false, false, false, null, null, action, null, null, null,
                           false, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, false, false,
                           null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false,
                           null, false, false, 0, false, false, false, null, false, false, null, 0, 0,
                           false, null, null, false, null, null, null, null, false, false, false, false,
                           false, false, null, 0, 0, -16777217, -1, 268435455);
                  } else {
                     Failures.unexpectedBranch();
                  }
               } else {
                  result = Controls.copy(controls, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0,
                        false, null, null, false, false, false, null, action, null, null, null, null, false, 0,
                        0, 0, 0, 0, 0, false, 0, 0, false, false, false, false, false, false, null, false,
                        0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, null, false, false,
                        0, false, false, false, null, false, false, null, 0, 0, false, null, null, false,
                        null, null, null, null, false, false, false, false, false, false, null, 0, 0,
                        -8388609, -1, 268435455);
               }
            } else {
               result = Controls.copy(controls, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0,
                     false, null, null, false, false, false, action, null, null, null, null, null, false, 0, 0, 0,
                     0, 0, 0, false, 0, 0, false, false, false, false, false, false, null, false, 0, 0, 0, 0,
                     0, 0, 0, 0, 0, 0, false, 0, 0, false, false, false, null, false, false, 0, false, false,
                     false, null, false, false, null, 0, 0, false, null, null, false, null, null, null, null,
                     false, false, false, false, false, false, null, 0, 0, -4194305, -1, 268435455);
            }

            return result;
         }
         case 15: {
            RenderState state = (RenderState)this.first;
            ModifierChain chain = (ModifierChain)this.second;
            DelegatingDrawScope scope = (DelegatingDrawScope)input;
            scope.drawContent();
            // The path overlay is drawn only while at least one of the two flags is true. The
            // content is always drawn.
            if ((Boolean)state.primaryFlag.getValue() || (Boolean)state.secondaryFlag.getValue()) {
               DrawScope2.drawPathDefaults(scope, chain, 0L, 0L, 0.0F, null, 0, 126);
            }

            return unit;
         }
         case 16: {
            RefreshTarget target = (RefreshTarget)this.first;
            MutableIntStateHolder counter = (MutableIntStateHolder)this.second;
            ((StartScope)input).getClass();
            // The counter is incremented before refresh is called. Each call returns a new
            // PendingState.
            counter.setIntValue(counter.getIntValue() + 1);
            target.refresh();
            PendingState pending = new PendingState();
            VarHandle.storeStoreFence();
            return pending;
         }
         case 17: {
            ScrollStateHolder holder = (ScrollStateHolder)this.first;
            ScrollableNode node = (ScrollableNode)this.second;
            long scaled = OffsetValue.times(1.0F, ((OffsetValue)input).value);
            Orientation2 orientation = node.orientation;
            SuspendLauncher policy = LayoutHelpers.primaryPolicy;
            // Vertical takes the low 32 bits of the packed offset, horizontal the high 32 bits.
            long bits;
            if (orientation == Orientation2.Vertical) {
               bits = 0xffffffffL & scaled;
            } else {
               bits = scaled >> 32;
            }

            // intBitsToFloat turns the chosen 32 bits back into the float scroll delta. Scaling by
            // 1.0 leaves the packed value unchanged.
            float delta = Float.intBitsToFloat((int)bits);
            holder.state.scroller.scrollBy(delta);
            return unit;
         }
         case 18: {
            LayoutConfig config = (LayoutConfig)this.first;
            LayoutMeasurable placeable = (LayoutMeasurable)this.second;
            LayoutDensityBase scope = (LayoutDensityBase)input;
            scope.getClass();
            // With useLayer, placement goes through the config's layer block. Otherwise the
            // placeable is placed at offset zero with no layer.
            if (config.useLayer) {
               LayoutDensityBase.placeWithLayer(scope, placeable, 0L, config.layerBlock, 2);
            } else {
               LayoutDensityBase.placeAt(scope, placeable, 0L);
            }

            return unit;
         }
         case 19: {
            ScreenRegistry registry = (ScreenRegistry)this.first;
            LinkedHashMap cache = (LinkedHashMap)this.second;
            ScreenBinding binding = null;
            Object found = null;
            // Bindings are looked up by the key's class; metadata is cached per key.
            Object candidate = ((LinkedHashMap)registry.byClass).get(ClassKeys.keyOf(input.getClass()));
            if (candidate instanceof ScreenBinding) {
               binding = (ScreenBinding)candidate;
               found = binding;
            }

            ((LinkedHashMap)registry.byKey).get(input);
            Object metadata = cache.get(input);
            // Metadata is computed at most once per input. A missing binding or a null factory
            // result caches the empty map, so later calls skip the factory.
            if (metadata == null) {
               if (found == null || (metadata = (Map)binding.metadataFactory.transform(input)) == null) {
                  metadata = Empties.EMPTY_MAP;
               }

               cache.put(input, metadata);
            }

            Map map = (Map)metadata;
            // The unknown-screen exception is thrown after caching, so an unknown input still
            // leaves an empty-map entry in the cache.
            if (found == null) {
               throw new IllegalStateException("Unknown screen " + input);
            } else {
               return new ScreenEntry(input, binding.contentFactory.transform(input), map, binding.options);
            }
         }
         case 20: {
            HandlerSet handlers = (HandlerSet)this.first;
            PendingTask task = (PendingTask)this.second;
            handlers.remove(task);
            return unit;
         }
         case 21: {
            TypefaceLoader loader = (TypefaceLoader)this.first;
            TypefaceQuery request = (TypefaceQuery)this.second;
            BuiltInFontFamily family = request.family;
            ResolverHolder resolver = loader.resolver;
            LoadedFont font;
            // Only the built-in family is resolved here; any other family yields no font.
            if (family != null && !(family instanceof BuiltInFontFamily)) {
               font = null;
            } else {
               FontPlatform platform = (FontPlatform)resolver.platform;
               FontWeightSpec weight = request.weight;
               int style = request.style;
               platform.getClass();
               // Style 0 with normal weight reuses Typeface.DEFAULT. Any other request derives a
               // typeface from the weight value, with italic set only when style is 1.
               Typeface typeface = style == 0 && ActionConstants.areEqual(weight, FontWeightSpec.NORMAL)
                  ? Typeface.DEFAULT
                  : Typeface.create(Typeface.DEFAULT, weight.value, style == 1);
               font = new LoadedFont();
               font.typeface = typeface;
               font.loaded = true;
               VarHandle.storeStoreFence();
            }

            Object result = null;
            if (font != null) {
               result = font;
            } else {
               // Only a family other than the built-in one reaches this failure, because the other
               // branch always builds a font.
               Failures.fail("Could not load font");
            }

            return result;
         }
         case 22: {
            CallbackDispatcher dispatcher = (CallbackDispatcher)this.first;
            DispatchRunnable runnable = (DispatchRunnable)this.second;
            // Drops any pending posts of this runnable from the dispatcher's handler.
            dispatcher.handler.removeCallbacks(runnable);
            return unit;
         }
         case 23: {
            EntryQueue queue = (EntryQueue)this.first;
            QueuedItem item = (QueuedItem)this.second;
            // The item is registered before the active flag is set to true. Handle id 3 keeps the
            // queue and item for removal.
            queue.entries.register(item);
            queue.active.setValue(Boolean.TRUE);
            DisposeHandle handle = new DisposeHandle(3);
            handle.registry = queue;
            handle.observer = item;
            VarHandle.storeStoreFence();
            return handle;
         }
         case 24: {
            MapResolver resolver = (MapResolver)this.first;
            Object value = this.second;
            // onValue receives the value immediately, and handle id 4 keeps the pair so it can be
            // released later.
            resolver.onValue.transform(value);
            DisposeHandle handle = new DisposeHandle(4);
            handle.registry = resolver;
            handle.observer = value;
            VarHandle.storeStoreFence();
            return handle;
         }
         case 25:
            // The input map becomes the resolver's map, with the registry and owner taken from the
            // captured fields.
            return new MapResolver(
               (ValueRegistry)this.first, (Map)input, (ActionOwner)this.second
            );
         case 26: {
            LayoutMeasurable placeable = (LayoutMeasurable)this.first;
            ValueHolder holder = (ValueHolder)this.second;
            LayoutDensityBase scope = (LayoutDensityBase)input;
            scope.getClass();
            // The placement block carries the holder so the placeable's layer properties are set
            // through it during placement.
            HolderPlacement block = new HolderPlacement(1);
            block.holder = holder;
            VarHandle.storeStoreFence();
            LayoutDensityBase.placeWithBlock(scope, placeable, 0, 0, block, 4);
            return unit;
         }
         case 27: {
            OptionOwner owner = (OptionOwner)this.first;
            Option option = (Option)this.second;
            ((HostScope)input).getClass();
            // Nothing is registered at this point; handle id 8 only records the owner and option
            // pair.
            DisposeHandle handle = new DisposeHandle(8);
            handle.registry = owner;
            handle.observer = option;
            VarHandle.storeStoreFence();
            return handle;
         }
         case 28: {
            Entry2 entry = (Entry2)this.first;
            Option option = (Option)this.second;
            ((HostScope)input).getClass();
            // As in the previous case, only a handle is built, here with id 6 for the entry and
            // option pair.
            DisposeHandle handle = new DisposeHandle(6);
            handle.registry = entry;
            handle.observer = option;
            VarHandle.storeStoreFence();
            return handle;
         }
         default: {
            List entries = (List)this.first;
            Entry2 entry = (Entry2)this.second;
            ((HostScope)input).getClass();

            // Adds the entry unless one with the same id is already present.
            present: {
               missing: {
                  if (entries == null || !entries.isEmpty()) {
                     Iterator iterator = entries.iterator();

                     // A linear scan compares ids. A match breaks out past the add, so at most one
                     // entry per id is added by this path.
                     do {
                        if (!iterator.hasNext()) {
                           break missing;
                        }
                     } while(((Entry2)iterator.next()).id != entry.id);

                     break present;
                  }
               }

               entries.add(entry);
            }

            // Returns an AddResult with id 8 holding the entry, whether or not it was added.
            AddResult result = new AddResult(8);
            result.entry = entry;
            VarHandle.storeStoreFence();
            return result;
         }
      }
   }
}
