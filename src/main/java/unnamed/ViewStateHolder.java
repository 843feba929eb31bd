/*
 * Holds two untyped slots, primary and secondary, whose contents depend on how the holder was
 * built. Each method casts them to the types it expects, so a holder may only be used through
 * methods that match its contents. The main use is a six-point layout: the slots hold x and y int
 * arrays, and slots 1–2 and 3–4 form two-slot zones. For this layout, parse, withPoint,
 * adjustPoint and serialize build new copies, checked by isWithinBounds and isValid. Other methods
 * drive a saved-state registry held in primary, and also apply text edits, attach emoji spans,
 * schedule or dispatch events, walk node trees and collect flows.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.SurfaceControl;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ViewStateHolder
    implements Scheduler,
        CharSequenceFilter,
        Flow,
        Matcher2,
        Observer,
        Anchor2,
        ValueTransformer {
  /**
   * Order in which parse replays points through adjustPoint, one index per zone. For the two-slot
   * zones it uses only their first slots, 1 and 3.
   */
  public static final int[] ZONE_INDICES = {0, 1, 3, 5};
  public static final ViewStateHolder EMPTY = new ViewStateHolder(null, null);
  /**
   * For the layout, both arrays hold six entries indexed by slot; the copy constructor and every
   * layout method read exactly six.
   */
  public Object primary;
  public Object secondary;

  public ViewStateHolder() {}

  public ViewStateHolder(Object primary, Object secondary) {
    this.primary = primary;
    this.secondary = secondary;
  }

  /**
   * Deep copy for the layout that allocates fresh six-element arrays, so later edits to the copy
   * leave other unchanged.
   */
  public ViewStateHolder(ViewStateHolder other) {
    this.primary = new int[6];
    this.secondary = new int[6];
    System.arraycopy(((int[]) other.primary), 0, ((int[]) this.primary), 0, 6);
    System.arraycopy(((int[]) other.secondary), 0, ((int[]) this.secondary), 0, 6);
  }

  /**
   * Kind 29 builds the toolbar-request form: secondary is ToolbarState.Uninitialized and primary
   * stays null. Any other kind builds the default layout.
   */
  public ViewStateHolder(int kind) {
    switch (kind) {
      case 29:
        this.secondary = ToolbarState.Uninitialized;
        return;
      default:
        this.primary = new int[6];
        this.secondary = new int[6];
        for (int i = 0; i < 6; i++) {
          int[] x = (int[]) this.primary;
          // Slots 0–2 start at x 24 and slots 3–5 at x 218; each y is taken from
          // PercentMapper.defaultTops at the same index.
          x[i] = i < 3 ? 24 : 218;
          int[] y = (int[]) this.secondary;
          y[i] = PercentMapper.defaultTops[i];
        }
        return;
    }
  }

  /** Builds the blur-region setter and a single blur region for the given rect via hidden platform classes. */
  public ViewStateHolder(Rect rect)
      throws ClassNotFoundException, IllegalAccessException, InstantiationException,
          NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
    // Parameter types of SurfaceControl.Transaction.setBlurRegions, so primary ends up holding
    // that Method for later invocation.
    Class[] setterTypes = {SurfaceControl.class, float[][].class, List.class, List.class};
    this.primary = SurfaceControl.Transaction.class.getMethod("setBlurRegions", setterTypes);
    float[][] regions = new float[1][];
    Object[] regionArgs = new Object[1];
    Class[] regionTypes = new Class[1];
    Class[] drawableTypes = new Class[1];
    // The drawable class and its nested Aggregator and BlurRegion classes are found by name. Any
    // missing class or member, or any access failure, surfaces as one of the declared exceptions.
    Class drawableClass =
        Class.forName("com.android.internal.graphics.drawable.BackgroundBlurDrawable");
    drawableTypes[0] = Class.forName(drawableClass.getName().concat("$Aggregator"));
    regionTypes[0] = drawableClass;
    Constructor drawableConstructor = drawableClass.getDeclaredConstructor(drawableTypes);
    drawableConstructor.setAccessible(true);
    // The drawable is constructed with a null Aggregator.
    Object drawable = drawableConstructor.newInstance(new Object[] {null});
    Field blurRadiusField = drawableClass.getDeclaredField("mBlurRadius");
    blurRadiusField.setAccessible(true);
    // Radius 110 and the rect copied into both mRect and mCropRect describe the region; set
    // mutates the Rect objects the drawable already holds.
    blurRadiusField.setInt(drawable, 110);
    Field rectField = drawableClass.getDeclaredField("mRect");
    rectField.setAccessible(true);
    ((Rect) rectField.get(drawable)).set(rect);
    Field cropRectField = drawableClass.getDeclaredField("mCropRect");
    cropRectField.setAccessible(true);
    ((Rect) cropRectField.get(drawable)).set(rect);
    Class<?> regionClass = Class.forName(drawableClass.getName().concat("$BlurRegion"));
    regionArgs[0] = drawable;
    Constructor<?> regionConstructor = regionClass.getDeclaredConstructor(regionTypes);
    regionConstructor.setAccessible(true);
    Method toFloatArray = regionClass.getDeclaredMethod("toFloatArray", null);
    toFloatArray.setAccessible(true);
    // The BlurRegion wraps the configured drawable, and toFloatArray flattens it into the single
    // row of regions, which becomes secondary.
    regions[0] = (float[]) toFloatArray.invoke(regionConstructor.newInstance(regionArgs), null);
    this.secondary = regions;
  }

  /** Zones 1 and 3 span two slots; the others span one. */
  public static int groupSize(int power) {
    // Callers pass the result of normalizeIndex, because passing a second slot such as 2 or 4
    // directly yields 1.
    return (power == 1 || power == 3) ? 2 : 1;
  }

  /** Maps the second slot of a two-slot zone to its first slot. */
  public static int normalizeIndex(int power) {
    // Indices other than 2 and 4 pass through unchanged, including any outside 0..5.
    if (power == 2) {
      return 1;
    }
    if (power == 4) {
      return 3;
    }
    return power;
  }

  /**
   * Assumes min <= max. For example, clamp(300, 0, 242) is 242 and clamp(-5, 0, 242) is 0.
   */
  public static int clamp(int value, int min, int max) {
    return Math.max(min, Math.min(max, value));
  }

  /**
   * Bit 1 of flags keeps holder.primary instead of incoming, and bit 2 keeps holder.secondary
   * instead of layoutInfo. For example, flags 3 reproduces holder's values in a new instance.
   */
  public static ViewStateHolder copyWith(
      ViewStateHolder holder, TextValue incoming, TextLayoutInfo layoutInfo, int flags) {
    TextValue value = (flags & 1) != 0 ? (TextValue) holder.primary : incoming;
    TextLayoutInfo info = (flags & 2) != 0 ? (TextLayoutInfo) holder.secondary : layoutInfo;
    return new ViewStateHolder(value, info);
  }

  /**
   * Returns a moved copy and leaves this unchanged. The whole zone that contains index moves: x is
   * clamped to 0..242, and y is shifted to the zone's first slot before clamping, so the slots of
   * a zone stay 156 apart in y.
   */
  public ViewStateHolder withPoint(int index, int x, int y) {
    ViewStateHolder copy = new ViewStateHolder(this);
    int anchor = normalizeIndex(index);
    int size = groupSize(anchor);
    int clampedX = clamp(x, 0, 242);
    // Worked example: index 2 with y 400 gives anchor 1 and size 2. The shifted y is 400 - 156 =
    // 244, inside the range 156..338, so slot 1 gets y 244 and slot 2 gets y 400.
    int clampedY = clamp(y - (index - anchor) * 156, 156, 494 - (size - 1) * 156);
    for (int i = 0; i < size; i++) {
      ((int[]) copy.primary)[anchor + i] = clampedX;
      ((int[]) copy.secondary)[anchor + i] = i * 156 + clampedY;
    }
    return copy;
  }

  /**
   * Checks each slot against x 0..242 and y 156..494. It then tests the slot against every earlier
   * slot as 156-by-156 squares, and any overlap fails.
   */
  public boolean isWithinBounds() {
    int[] y = (int[]) secondary;
    int[] x = (int[]) primary;
    for (int i = 0; i < 6; i++) {
      if (x[i] < 0 || x[i] > 242) {
        return false;
      }
      if (y[i] < 156 || y[i] > 494) {
        return false;
      }

      for (int j = 0; j < i; j++) {
        // The strict comparisons let squares touch without overlapping, so x values 0 and 156
        // pass; this is also why the stacked slots of a zone pass.
        boolean xOverlap = x[i] < x[j] + 156 && x[i] + 156 > x[j];
        boolean yOverlap = y[i] < y[j] + 156 && y[i] + 156 > y[j];
        if (xOverlap && yOverlap) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Adds the zone rule to isWithinBounds: in the zones starting at 1 and 3, the second slot must
   * share the first slot's x and have a y exactly 156 greater.
   */
  public boolean isValid() {
    int[] zones = {1, 3};
    for (int i = 0; i < 2; i++) {
      int topZone = zones[i];
      if (((int[]) primary)[topZone] != ((int[]) primary)[topZone + 1]) {
        return false;
      }
      if (((int[]) secondary)[topZone + 1] != ((int[]) secondary)[topZone] + 156) {
        return false;
      }
    }
    return isWithinBounds();
  }

  /**
   * Tries three strategies in order, each producing a new holder and none modifying this. First it
   * tries the direct move, then a swap with a same-sized zone under the moved point's center, and
   * finally a nearest-position search.
   */
  public ViewStateHolder adjustPoint(int index, int x, int y) {
    int[] ys = (int[]) this.secondary;
    int[] xs = (int[]) this.primary;
    int normalized = normalizeIndex(index);
    int size = groupSize(normalized);

    ViewStateHolder candidate = withPoint(index, x, y);
    int[] candidateYs = (int[]) candidate.secondary;
    int[] candidateXs = (int[]) candidate.primary;
    if (candidate.isValid()) {
      return candidate;
    }

    // Look for a same-sized zone whose area contains the moved item's center.
    int overlapping = -1;
    for (int i = 0; i < 6; i++) {
      // Only other zones with the same span qualify, so a two-slot zone can swap only with the
      // other two-slot zone.
      if (normalizeIndex(i) != normalized && groupSize(normalizeIndex(i)) == size) {
        // The center is the candidate's corner plus 78, half of 156. It is tested against the
        // original positions in xs and ys, not against the candidate's positions.
        int centerX = candidateXs[index] + 78;
        int centerY = candidateYs[index] + 78;
        if (centerX >= xs[i]
            && centerX < xs[i] + 156
            && centerY >= ys[i]
            && centerY < ys[i] + 156) {
          overlapping = i;
          break;
        }
      }
    }

    if (overlapping >= 0) {
      int otherNormalized = normalizeIndex(overlapping);
      // Each zone takes the other's original top-left corner, both read from this holder before
      // either move.
      ViewStateHolder swapped =
          withPoint(normalized, xs[otherNormalized], ys[otherNormalized])
              .withPoint(otherNormalized, xs[normalized], ys[normalized]);
      // An invalid swap falls through to the search below.
      if (swapped.isValid()) {
        return swapped;
      }
    }

    // The candidates are the requested point after clamping, the range edges, and positions one
    // 156 step beside each other slot. The LinkedHashSet drops duplicates and keeps insertion
    // order, and the strict < below means ties go to the earliest pair.
    Set<Integer> xVals = new LinkedHashSet<>();
    Set<Integer> yVals = new LinkedHashSet<>();
    xVals.add(candidateXs[index]);
    xVals.add(0);
    xVals.add(242);
    yVals.add(candidateYs[index]);
    yVals.add(156);
    yVals.add(494);

    for (int i = 0; i < 6; i++) {
      if (normalizeIndex(i) != normalized) {
        // Each neighbour position is clamped into range, so slots at an edge add the edge value
        // again, which the set ignores.
        xVals.add(clamp(xs[i] - 156, 0, 242));
        xVals.add(clamp(xs[i] + 156, 0, 242));
        yVals.add(clamp(ys[i] - 156, 156, 494));
        yVals.add(clamp(ys[i] + 156, 156, 494));
      }
    }

    // Pick the valid position closest to the requested one.
    ViewStateHolder best = new ViewStateHolder(this);
    // If no candidate is valid, best stays an unchanged copy of this.
    long bestDist = Long.MAX_VALUE;
    for (int tx : xVals) {
      for (int ty : yVals) {
        ViewStateHolder test = withPoint(index, tx, ty);
        // Distance is measured from the raw requested x and y, not the clamped ones, in long
        // arithmetic so squaring cannot overflow int.
        long dx = tx - x;
        long dy = ty - y;
        long dist = dy * dy + dx * dx;
        if (dist < bestDist && test.isValid()) {
          best = test;
          bestDist = dist;
        }
      }
    }

    return best;
  }

  /**
   * Reads six "x:y" pairs separated by ';'. A null or empty value, a wrong count, a non-numeric
   * part or any out-of-range point yields the default layout. A layout that is in range but breaks
   * the zone rules is rebuilt from the defaults with adjustPoint.
   */
  public static ViewStateHolder parse(String value) {
    ViewStateHolder defaults = new ViewStateHolder(1);
    if (value == null || value.isEmpty()) {
      return defaults;
    }
    try {
      // The -1 limit keeps trailing empty fields, so a trailing ';' adds a part and fails the
      // length check.
      String[] parts = value.split(";", -1);
      if (parts.length != 6) {
        return defaults;
      }
      // A separate default holder is filled in place, leaving defaults intact for the fallback
      // returns.
      ViewStateHolder result = new ViewStateHolder(1);
      int[] y = (int[]) result.secondary;
      int[] x = (int[]) result.primary;
      for (int i = 0; i < 6; i++) {
        String[] pair = parts[i].split(":", -1);
        if (pair.length != 2) {
          return defaults;
        }
        x[i] = Integer.parseInt(pair[0]);
        y[i] = Integer.parseInt(pair[1]);
      }
      if (!result.isWithinBounds()) {
        return defaults;
      }
      if (result.isValid()) {
        return result;
      }
      ViewStateHolder adjusted = defaults;
      // For two-slot zones only the first slot's parsed values are used. Each adjustPoint builds
      // on the previous result, so earlier zones can push later ones to nearby free positions.
      for (int i : ZONE_INDICES) {
        adjusted = adjusted.adjustPoint(i, x[i], y[i]);
      }
      return adjusted;
    } catch (NumberFormatException e) {
      return defaults;
    }
  }

  /**
   * Writes the format parse reads, with no trailing ';', so parsing the output of a valid layout
   * gives back the same values.
   */
  public String serialize() {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < 6; i++) {
      if (i != 0) {
        sb.append(';');
      }
      sb.append(((int[]) this.primary)[i]);
      sb.append(':');
      sb.append(((int[]) this.secondary)[i]);
    }
    return sb.toString();
  }

  /**
   * primary must be a Matcher holding a match; the range runs from its start to its end.
   */
  public IndexRange matchRange() {
    Matcher matcher = (Matcher) this.primary;
    return IndexRange.until(matcher.start(), matcher.end());
  }

  /**
   * Scans the providers map under the modelStore lock and returns the provider whose key equals
   * key, or null when there is none.
   */
  public SavedStateProvider getSavedStateProvider(String key) {
    SavedStateRestarter restarter = (SavedStateRestarter) this.primary;
    synchronized (restarter.modelStore) {
      for (Map.Entry entry : (Set<Map.Entry>) restarter.providers.entrySet()) {
        String entryKey = (String) entry.getKey();
        SavedStateProvider provider = (SavedStateProvider) entry.getValue();
        if (Equality.areEqual(entryKey, key)) {
          return provider;
        }
      }
      return null;
    }
  }

  /**
   * secondary must be the ContentCaptureSession and primary the View. The new id is virtualId
   * under the view's own autofill id.
   */
  public AutofillId newAutofillId(long virtualId) {
    return ((ContentCaptureSession) this.secondary)
        .newAutofillId(
            (AutofillId) AutofillHelper.getAutofillId((View) this.primary).autofillId, virtualId);
  }

  /**
   * Attaches the restarter if needed and rejects owners already at STARTED or later. A second
   * restore reaches Preconditions.fail instead of reading the bundle again.
   */
  public void performRestore(Bundle bundle) {
    SavedStateRestarter restarter = (SavedStateRestarter) this.primary;
    StateOwner owner = restarter.owner;
    if (!restarter.attached) {
      restarter.attach();
    }
    if (owner.getLifecycle().currentState.compareTo(LifecycleState.STARTED) >= 0) {
      throw new IllegalStateException(
          "performRestore cannot be called when owner is " + owner.getLifecycle().currentState);
    }
    if (!restarter.restored) {
      // A null bundle or a missing key leaves savedState null, but the registry is still marked
      // restored.
      restarter.savedState =
          bundle != null
                  && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")
              ? BundleHelper.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle)
              : null;
      restarter.restored = true;
      return;
    }
    Preconditions.fail("SavedStateRegistry was already restored.");
  }

  /**
   * Starts from any restored state not yet consumed and adds each provider's saveState under its
   * key. Provider results overwrite restored entries with the same key, and nothing is written to
   * outBundle when the result is empty.
   */
  public void performSave(Bundle outBundle) {
    SavedStateRestarter restarter = (SavedStateRestarter) this.primary;
    Bundle components = BundleUtils.bundleOf(Arrays.copyOf(new ThreadLocalValue[0], 0));
    Bundle savedState = restarter.savedState;
    if (savedState != null) {
      components.putAll(savedState);
    }
    synchronized (restarter.modelStore) {
      for (Map.Entry entry : (Set<Map.Entry>) restarter.providers.entrySet()) {
        String key = (String) entry.getKey();
        Bundle state = ((SavedStateProvider) entry.getValue()).saveState();
        components.putBundle(key, state);
      }
    }
    if (!components.isEmpty()) {
      outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);
    }
  }

  /**
   * The duplicate check and the put happen under the same modelStore lock used by the other
   * registry methods, so a key can be registered only once.
   */
  public void registerProvider(String key, SavedStateProvider provider) {
    SavedStateRestarter restarter = (SavedStateRestarter) this.primary;
    synchronized (restarter.modelStore) {
      if (restarter.providers.containsKey(key)) {
        throw new IllegalArgumentException(
            "SavedStateProvider with the given key is already registered");
      }

      restarter.providers.put(key, provider);
    }
  }

  /**
   * Fails with the onSaveInstanceState message unless the registry is initialized. The first call
   * creates a StateRestarter, registers it under "androidx.savedstate.Restarter" and caches it in
   * secondary, and later calls reuse it.
   */
  public void enableRestarter() {
    if (((SavedStateRestarter) this.primary).initialized) {
      StateRestarter restarter = (StateRestarter) this.secondary;
      if (restarter == null) {
        restarter = new StateRestarter();
        restarter.restoredClasses = new LinkedHashSet<>();
        registerProvider("androidx.savedstate.Restarter", restarter);
        VarHandle.storeStoreFence();
      }

      this.secondary = restarter;

      try {
        // Throws IllegalArgumentException if RecreationHandler has no no-argument constructor; the
        // class name is recorded only after this check passes.
        RecreationHandler.class.getDeclaredConstructor();
      } catch (NoSuchMethodException e) {
        throw new IllegalArgumentException(
            "Class "
                + RecreationHandler.class.getSimpleName()
                + " must have default constructor in order to be automatically recreated",
            e);
      }

      StateRestarter current = (StateRestarter) this.secondary;
      if (current != null) {
        current.restoredClasses.add(RecreationHandler.class.getName());
      }
      return;
    }
    Preconditions.fail("Can not perform this action after onSaveInstanceState");
  }

  /**
   * Reports an error while secondary is still ToolbarState.Uninitialized. It launches a new job
   * for an active host only when the previous job is absent or finished and an ancestor
   * ContentFactory is found.
   */
  public void launchToolbarUpdate() {
    if ((ToolbarState) this.secondary == ToolbarState.Uninitialized) {
      Debug.reportError("ToolbarRequester is not initialized.");
    }

    ToolbarHost host = (ToolbarHost) this.primary;
    if (host != null && host.active) {
      Job job = host.job;
      if (job == null || !job.isActive()) {
        ContentFactory factory =
            (ContentFactory) BackHandler.findAncestor(host, SpringTokens.effectsSpring);
        if (factory != null) {
          CoroutineScope scope = host.getScope();
          RequestKind kind = RequestKind.DEFAULT;
          // Storing the Job on the host lets later calls skip launching while it is active.
          host.job =
              CoroutineLauncher.launch(scope, null, new LaunchBlock(host, factory, null, 24), 1);
        }
      }
    }
  }

  /**
   * secondary maps an event either to one ObserverKey or to a ValueArray of them. Each key gets
   * its own EventPayload carrying the event, dispatched through the map in primary, and events
   * with no entry are ignored.
   */
  public void dispatchEvent(Span event) {
    ObjectHashMap delegates = (ObjectHashMap) this.primary;
    Object bucket = ((ObjectHashMap) this.secondary).get(event);
    if (bucket == null) {
      return;
    }
    if (bucket instanceof ValueArray) {
      ValueArray values = (ValueArray) bucket;
      Object[] list = values.content;
      int count = values.size;

      for (int i = 0; i < count; i++) {
        ObserverKey delegate = (ObserverKey) list[i];
        EventPayload task = new EventPayload(24);
        task.payload = event;
        // The fence orders the payload write before the task is handed to dispatch.
        VarHandle.storeStoreFence();
        EventDispatch.dispatch(delegates, delegate, task);
      }
    } else {
      ObserverKey delegate = (ObserverKey) bucket;
      EventPayload task = new EventPayload(24);
      task.payload = event;
      VarHandle.storeStoreFence();
      EventDispatch.dispatch(delegates, delegate, task);
    }
  }

  /**
   * Skips a node and its whole subtree when it has no invalidations. Otherwise, if the node is
   * idle, measured, placed, active and has modifiers, it applies changes to each modifier or
   * delegate whose kind bits include 256. In either case it then clears needsRedraw and recurses
   * into every child.
   */
  public static void updateNodes(SortOrders node) {
    if (node.invalidationCount > 0) {
      LayoutState state = node.layoutDelegate.layoutState;
      LayoutState idle = LayoutState.Idle;
      int i = 0;
      if (state == idle
          && !node.needsMeasure()
          && !node.needsPlace()
          && !node.deactivated
          && node.hasHead()) {
        ModifierNode head = (ModifierNode) node.nodes.head;
        if ((head.kindSet & 256) != 0) {
          // Walks down the chain through child and stops at the first node whose kindSet lacks bit
          // 256.
          for (; head != null; head = head.child) {
            if ((head.aggregateChildKindSet & 256) != 0) {
              ModifierNode current = head;
              ObserverSet stack = null;

              // Walk the node and its delegates, using a stack when there are several.
              while (current != null) {
                if (current instanceof ChangeTarget) {
                  ChangeTarget target = (ChangeTarget) current;
                  target.applyChange(BackHandler.requireCoordinator(target, 256));
                } else if ((current.aggregateChildKindSet & 256) != 0
                    && current instanceof ModifierNodeBase) {
                  ModifierNode delegate = ((ModifierNodeBase) current).delegateHead;
                  int count = 0;
                  for (; delegate != null; delegate = delegate.child) {
                    if ((delegate.aggregateChildKindSet & 256) != 0) {
                      // The first matching delegate is walked directly without the stack. From the
                      // second match on, the pending node and each later match go onto the stack.
                      if (++count == 1) {
                        current = delegate;
                      } else {
                        if (stack == null) {
                          stack = new ObserverSet(new ModifierNode[16]);
                        }
                        if (current != null) {
                          stack.add(current);
                          current = null;
                        }
                        stack.add(delegate);
                      }
                    }
                  }
                  // With exactly one matching delegate, the loop continues into it; otherwise the
                  // next node comes from the stack, and the walk ends when that yields null.
                  if (count == 1) {
                    continue;
                  }
                }
                current = BackHandler.pop(stack);
              }
            }

            if ((head.kindSet & 256) == 0) {
              break;
            }
          }
        }
      }

      node.needsRedraw = false;
      List children = node.getChildren();
      int size = children.size();
      for (; i < size; i++) {
        updateNodes((SortOrders) children.get(i));
      }
    }
  }

  /**
   * Sorts the pending nodes and copies them into a reusable array of at least 16 entries, then
   * clears the pending set and processes the nodes from last to first. secondary is null during
   * the pass, so a nested call allocates its own array instead of sharing this one.
   */
  public void sortAndDispatch() {
    ObserverSet updates = (ObserverSet) this.primary;
    Arrays.sort(updates.elements, 0, updates.size, SortOrders.identityOrder);
    int count = updates.size;
    SortOrders[] nodes = (SortOrders[]) this.secondary;
    if (nodes == null || nodes.length < count) {
      nodes = new SortOrders[Math.max(16, count)];
    }
    this.secondary = null;
    for (int i = 0; i < count; i++) {
      nodes[i] = (SortOrders) updates.elements[i];
    }
    updates.clear();
    for (int i = count - 1; -1 < i; i--) {
      SortOrders node = nodes[i];
      if (node.needsRedraw) {
        updateNodes(node);
      }
      // Clearing each slot leaves the cached array with no node references after the pass.
      nodes[i] = null;
    }
    this.secondary = nodes;
  }

  /**
   * Each clazz may be added once; a second add throws before the map changes.
   */
  public void register(
      ClassRef clazz, Transform clazzContentKey, Transform metadata, aq content) {
    Map entries = (LinkedHashMap) this.primary;
    if (entries.containsKey(clazz)) {
      throw new IllegalArgumentException(
          "An `entry` with the same `clazz` has already been added: "
              + clazz.qualifiedName()
              + ".");
    }
    ClassProviderEntry entry = new ClassProviderEntry();
    entry.clazz = clazz;
    entry.clazzContentKey = clazzContentKey;
    entry.metadata = metadata;
    entry.content = content;
    // The fence orders the entry's field writes before the entry is stored in the map.
    VarHandle.storeStoreFence();
    entries.put(clazz, entry);
  }

  /**
   * Applies each command in order to the EditingBuffer in secondary. It then rebuilds the value in
   * primary from the buffer's text, selection and composition.
   */
  public RouteKey applyEdits(List ops) {
    TextLayoutConstants reversedSelection = null;
    EditCommand failed = null;
    try {
      int size = ops.size();
      failed = null;
      for (int i = 0; i < size; i++) {
        failed = (EditCommand) ops.get(i);
        // failed holds the command being applied, so the error path can mark it.
        failed.applyTo((EditingBuffer) this.secondary);
      }
    } catch (Exception e) {
      // On any exception, the message records the buffer's length, composition and selection and
      // lists the commands with the failing one marked. The original exception is rethrown as the
      // cause, and commands applied before the failure stay in the buffer.
      StringBuilder message = new StringBuilder();
      EditingBuffer buffer = (EditingBuffer) this.secondary;
      int length = buffer.text.length();
      String composition = String.valueOf(buffer.composition());
      message.append(
          "Error while applying EditCommand batch to buffer (length="
              + length
              + ", composition="
              + composition
              + ", selection="
              + TextLayoutConstants.format(
                  ChangedFlags.packRange(buffer.selectionStart, buffer.selectionEnd))
              + "):");
      message.append('\n');
      EventPayload marker = new EventPayload(11);
      marker.payload = failed;
      VarHandle.storeStoreFence();
      ListUtils.joinTo(ops, message, marker, 60);
      throw new RuntimeException(message.toString(), e);
    }

    EditingBuffer buffer = (EditingBuffer) this.secondary;
    AnnotatedText text = new AnnotatedText(buffer.text.toString());
    long selection = ChangedFlags.packRange(buffer.selectionStart, buffer.selectionEnd);
    TextLayoutConstants boxed = TextLayoutConstants.box(selection);
    // Example: if the previous selection was reversed and the buffer selection is 2..5, the new
    // selection is packed as 5..2.
    if (!TextLayoutConstants.isReversed(((RouteKey) this.primary).selection)) {
      reversedSelection = boxed;
    }
    // Keep the previous selection direction.
    long newSelection =
        reversedSelection != null
            ? reversedSelection.packedValue
            : ChangedFlags.packRange(
                TextLayoutConstants.getMax(selection), TextLayoutConstants.getMin(selection));
    TextLayoutConstants composition = buffer.composition();
    RouteKey value = new RouteKey(text, newSelection, composition);
    // The new value replaces primary, so the next batch compares its selection direction against
    // this one.
    this.primary = value;
    return value;
  }

  /**
   * Valid only after performRestore. It returns the bundle stored under key and removes it, so a
   * second call for the same key returns null, and savedState is dropped once it is empty.
   */
  public Bundle consumeRestoredState(String key) {
    SavedStateRestarter restarter = (SavedStateRestarter) this.primary;
    if (!restarter.restored) {
      Preconditions.fail(
          "You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
      return null;
    }
    Bundle savedState = restarter.savedState;
    if (savedState == null) {
      return null;
    }
    Bundle result = savedState.containsKey(key) ? BundleHelper.getBundle(key, savedState) : null;
    savedState.remove(key);
    if (savedState.isEmpty()) {
      restarter.savedState = null;
    }
    return result;
  }

  /**
   * secondary holds a Lazy, so the manager is obtained on first access and reused afterwards.
   */
  public InputMethodManager getInputMethodManager() {
    return (InputMethodManager) ((Lazy) this.secondary).getValue();
  }

  public ToolbarHandle getTextToolbar() {
    return (ToolbarHandle) ((MutableState) this.secondary).getValue();
  }

  @Override
  public Object transform(Object input) {
    return ((kotlin.jvm.functions.Function1) this.secondary).invoke(input);
  }

  @Override
  public void onItem(Object item) {}

  @Override
  public void onDetach() {}

  /**
   * Returns the committed items from primary. When the composition in secondary has a non-negative
   * anchorIndex, the items collected from it are placed before them.
   */
  @Override
  public List getItems(Integer offset) {
    List committedItems = ((Anchor2) this.primary).getItems(null);
    ComposerOps composition = (ComposerOps) this.secondary;
    int anchor = composition.anchorIndex;
    if (anchor < 0) {
      return committedItems;
    }

    List pendingItems =
        Base.collectItems(
            composition, offset, anchor, composition.dataIndex(composition.slots, anchor));
    return ListUtils.plusAll(pendingItems, committedItems);
  }

  @Override
  public boolean isReady() {
    return ((Anchor2) this.primary).isReady();
  }

  /**
   * Returns true without adding a span when bit 4 of the metadata flags is set. Otherwise it wraps
   * the text once in a SpannableHolder, reusing it directly if it is already Spannable, and adds
   * an EmojiSpan over start..end. Later matches reuse the first holder.
   */
  @Override
  public boolean matches(CharSequence text, int start, int end, MetadataItem emojiMetadata) {
    if ((emojiMetadata.flags & 4) > 0) {
      return true;
    }
    if ((SpannableHolder) this.primary == null) {
      this.primary =
          new SpannableHolder(
              text instanceof Spannable ? (Spannable) text : new SpannableString(text));
    }
    EmojiSpan span = new EmojiSpan();
    span.fontMetrics = new Paint.FontMetricsInt();
    span.width = -1;
    span.scale = 1.0F;
    span.emojiData = emojiMetadata;
    VarHandle.storeStoreFence();
    ((SpannableHolder) this.primary).setSpan(span, start, end, 33);
    return true;
  }

  /**
   * Items match when the mapper in primary gives equal keys for both.
   */
  @Override
  public boolean matches(Object oldItem, Object newItem) {
    TextMapper mapper = (TextMapper) this.primary;
    return Equality.areEqual(mapper.keyOf(oldItem), mapper.keyOf(newItem));
  }

  @Override
  public Object apply(TransformScope scope, Object value) {
    return ((Function2) this.primary).invoke(scope, value);
  }

  /**
   * Null until matches has created the holder.
   */
  @Override
  public Object getResult() {
    return (SpannableHolder) this.primary;
  }

  /**
   * Asks the Scheduler in primary first. If it is absent or returns null or IGNORED, the event and
   * payload are appended to the Span in secondary and SCHEDULED is returned.
   */
  @Override
  public InvalidateResult schedule(ComposeNode eventType, Object payload) {
    Scheduler sink = (Scheduler) this.primary;
    if (sink == null) {
      sink = null;
    }
    InvalidateResult result;
    if (sink == null || (result = sink.schedule(eventType, payload)) == null) {
      result = InvalidateResult.IGNORED;
    }
    if (result == InvalidateResult.IGNORED) {
      Span span = (Span) this.secondary;
      span.items = ListUtils.plusElement(span.items, new ThreadLocalValue(eventType, payload));
      return InvalidateResult.SCHEDULED;
    }
    return result;
  }

  /**
   * Maps each element through the mapper in primary and keeps one count per key in the tracker
   * from secondary, which is reset at the start of each call.
   */
  @Override
  public void visit(ObjectSet set) {
    TraceTracker tracker = (TraceTracker) this.secondary;
    tracker.reset();
    HandlerSet backing = (HandlerSet) set.backing;
    Object[] keys = backing.keys;
    long[] links = backing.links;
    int next;
    // Entries seen 7 times already are dropped; the rest get their count raised.
    for (int index = backing.first; index != Integer.MAX_VALUE; index = next) {
      // Bits 31 and up of each link hold the next index, and Integer.MAX_VALUE ends the chain.
      // next is read before a possible remove, so removing the element does not break the walk.
      next = (int) (links[index] >> 31 & 0x7fffffffL);
      Object element = keys[index];
      Object key = ((TextMapper) this.primary).keyOf(element);
      int slot = tracker.indexOf(key);
      int count;
      if (slot >= 0) {
        count = tracker.counts[slot];
      } else {
        count = 0;
      }

      if (count == 7) {
        set.remove(element);
      } else {
        count++;
        tracker.setCount(count, key);
      }
    }
  }

  /**
   * Disposes primary when compareAndSet(1, 1) on the state in secondary returns false.
   */
  public void cancel() {
    if (!((AtomicState) this.secondary).compareAndSet(1, 1)) {
      ((Disposable) this.primary).dispose();
    }
  }

  /**
   * Wraps the downstream collector in a CollectRequest with a fresh BooleanBox and the state from
   * secondary, then collects the source flow in primary. A suspended result is passed through, and
   * any other completion returns Unit.
   */
  @Override
  public Object collect(FlowCollector flowCollector, Continuation continuation) {
    BooleanBox flag = new BooleanBox();
    Flow source = (Flow) this.primary;
    CollectState state = (CollectState) this.secondary;

    CollectRequest request = new CollectRequest(1);
    request.flag = flag;
    request.collector = flowCollector;
    request.state = state;
    VarHandle.storeStoreFence();

    Object result = source.collect(request, continuation);
    if (result == CoroutineState.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }

  // As the keyboard controller of a text input view (SoftwareKeyboardControllerCompat): the view whose window
  // insets controller shows and hides the keyboard, and the view focus is requested on.
  public Object hostView;
  public Object targetView;
}
