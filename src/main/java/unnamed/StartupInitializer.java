/*
 * Packs several unrelated roles into one class with three untyped slots, and the constructor or
 * factory used decides what each slot holds. getInstance builds the app-startup registry, the int
 * constructor builds either a per-thread value holder (variant 13) or a stroked icon painter, and
 * the View constructor builds a layout-params override. Other methods treat the slots as
 * draw-scope, lazy-layout, node-set, locale-cache or emoji-scanning state. Every method casts the
 * slots to the types its role expects, so calling it on an instance built for another role fails
 * at the cast or at the first dereference.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Trace;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belvenix.module.R;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class StartupInitializer implements Component {

    /**
     * Published only after all three slots are filled. volatile lets the unlocked first check in
     * getInstance see a fully built instance without taking LOCK.
     */
    public static volatile StartupInitializer instance;
    public static final Object LOCK = new Object();
    public Object slotA;
    public Object slotB;
    public Object slotC;

    /**
     * Variant 13 sets up per-thread storage: slotA is an AtomicReference to the thread map,
     * starting from Checks.emptyThreadMap, and slotB is the lock that storeValue writes under.
     * slotC is left for the main thread's value. Any other variant builds the icon painter.
     */
    public StartupInitializer(int variant) {
        switch (variant) {
            case 13:
                this.slotA = new AtomicReference<>(Checks.emptyThreadMap);
                this.slotB = new Object();
                return;
            default: {
                // Icon outlines on a 24x24 grid, stroked by drawIcon
                this.slotA = new EnumMap<>(GestureTarget.class);
                // One shared anti-aliased Paint serves every icon. drawIcon sets its color, width
                // and style on each call, and the round cap and join are set at the end of this
                // branch.
                this.slotB = new Paint(Paint.ANTI_ALIAS_FLAG);
                this.slotC = new Path();
                // createPath stores each new Path in the EnumMap in slotA, so that map must exist
                // first. The calls that follow fill the returned path in place.
                Path backPath = createPath(GestureTarget.BACK);
                backPath.moveTo(14.5F, 5.5F);
                backPath.lineTo(8.0F, 12.0F);
                backPath.lineTo(14.5F, 18.5F);
                Path homePath = createPath(GestureTarget.HOME);
                homePath.moveTo(3.7F, 10.7F);
                homePath.lineTo(12.0F, 3.7F);
                homePath.lineTo(20.3F, 10.7F);
                homePath.moveTo(6.0F, 9.2F);
                homePath.lineTo(6.0F, 19.7F);
                homePath.lineTo(10.0F, 19.7F);
                homePath.lineTo(10.0F, 14.0F);
                homePath.lineTo(14.0F, 14.0F);
                homePath.lineTo(14.0F, 19.7F);
                homePath.lineTo(18.0F, 19.7F);
                homePath.lineTo(18.0F, 9.2F);
                Path recentsPath = createPath(GestureTarget.RECENTS);
                Path.Direction direction = Path.Direction.CW;
                // The rounded card comes first, then an open stroke that runs left along y = 4 and
                // turns down along x = 3.8 with a rounded corner.
                recentsPath.addRoundRect(6.5F, 7.2F, 20.0F, 20.0F, 2.0F, 2.0F, direction);
                recentsPath.moveTo(16.5F, 4.0F);
                recentsPath.lineTo(6.0F, 4.0F);
                recentsPath.quadTo(3.8F, 4.0F, 3.8F, 6.2F);
                recentsPath.lineTo(3.8F, 16.0F);
                Path notificationsPath = createPath(GestureTarget.NOTIFICATIONS);
                notificationsPath.moveTo(6.5F, 10.0F);
                notificationsPath.cubicTo(6.5F, 2.8F, 17.5F, 2.8F, 17.5F, 10.0F);
                notificationsPath.lineTo(17.5F, 14.3F);
                notificationsPath.lineTo(20.0F, 17.0F);
                notificationsPath.lineTo(4.0F, 17.0F);
                notificationsPath.lineTo(6.5F, 14.3F);
                notificationsPath.close();
                notificationsPath.moveTo(10.0F, 20.0F);
                notificationsPath.quadTo(12.0F, 21.7F, 14.0F, 20.0F);
                Path controlCenterPath = createPath(GestureTarget.CONTROL_CENTER);
                controlCenterPath.addRoundRect(3.0F, 4.0F, 21.0F, 9.5F, 2.75F, 2.75F, direction);
                controlCenterPath.addRoundRect(3.0F, 14.5F, 21.0F, 20.0F, 2.75F, 2.75F, direction);
                controlCenterPath.addCircle(7.2F, 6.75F, 1.0F, direction);
                controlCenterPath.addCircle(16.8F, 17.25F, 1.0F, direction);
                Path lockPath = createPath(GestureTarget.LOCK);
                lockPath.addRoundRect(5.0F, 10.3F, 19.0F, 20.8F, 2.3F, 2.3F, direction);
                lockPath.moveTo(8.0F, 10.3F);
                lockPath.lineTo(8.0F, 7.0F);
                lockPath.cubicTo(8.0F, 1.7F, 16.0F, 1.7F, 16.0F, 7.0F);
                lockPath.lineTo(16.0F, 10.3F);
                lockPath.moveTo(12.0F, 14.6F);
                lockPath.lineTo(12.0F, 17.0F);
                Path settingsPath = createPath(GestureTarget.SETTINGS);
                settingsPath.addCircle(12.0F, 12.0F, 6.2F, direction);
                settingsPath.addCircle(12.0F, 12.0F, 2.3F, direction);
                // Eight gear teeth around the outer circle
                for (int i = 0; i < 8; i++) {
                    // Each tooth is a radial stroke from radius 6.5, just outside the 6.2 ring, to
                    // radius 9, placed at 45-degree steps. For example, i = 0 draws (18.5, 12) to
                    // (21, 12), and i = 2 draws (12, 18.5) to (12, 21).
                    double angle = i * Math.PI / 4.0;
                    settingsPath.moveTo((float) Math.cos(angle) * 6.5F + 12.0F, (float) Math.sin(angle) * 6.5F + 12.0F);
                    settingsPath.lineTo((float) Math.cos(angle) * 9.0F + 12.0F, (float) Math.sin(angle) * 9.0F + 12.0F);
                }
                Path closePath = createPath(GestureTarget.CLOSE);
                closePath.moveTo(6.5F, 6.5F);
                closePath.lineTo(17.5F, 17.5F);
                closePath.moveTo(17.5F, 6.5F);
                closePath.lineTo(6.5F, 17.5F);
                // The grid icon is kept in slotC rather than in the EnumMap: four 7-by-7 rounded
                // squares separated by a 3-unit gap.
                Path gridPath = (Path) this.slotC;
                Path.Direction gridDirection = Path.Direction.CW;
                gridPath.addRoundRect(4.0F, 4.0F, 11.0F, 11.0F, 1.8F, 1.8F, gridDirection);
                ((Path) this.slotC).addRoundRect(14.0F, 4.0F, 21.0F, 11.0F, 1.8F, 1.8F, gridDirection);
                ((Path) this.slotC).addRoundRect(4.0F, 14.0F, 11.0F, 21.0F, 1.8F, 1.8F, gridDirection);
                ((Path) this.slotC).addRoundRect(14.0F, 14.0F, 21.0F, 21.0F, 1.8F, 1.8F, gridDirection);
                ((Paint) this.slotB).setStrokeCap(Paint.Cap.ROUND);
                ((Paint) this.slotB).setStrokeJoin(Paint.Join.ROUND);
                return;
            }
        }
    }

    /**
     * Creation is double-checked under LOCK. Only the first caller's context is used, and only its
     * application context is kept, so later calls ignore their argument. slotA maps each
     * initializer class to its created value, and slotB collects the discovered initializer
     * classes.
     */
    public static StartupInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    StartupInitializer newInstance = new StartupInitializer();
                    newInstance.slotC = context.getApplicationContext();
                    newInstance.slotB = new HashSet();
                    newInstance.slotA = new HashMap();
                    // Orders the three slot writes before the instance store, so no thread can
                    // read the instance with a slot still unset.
                    VarHandle.storeStoreFence();
                    instance = newInstance;
                }
            }
        }
        return instance;
    }

    /**
     * Needs slotB set to layout info, for the constraints, and slotC set to the prefetch
     * scheduler; if either is missing, the method throws. The decorator and this instance travel
     * in the callback, and the single scheduled prefetch handle is returned as a one-element list.
     */
    public List queryLayoutRange(int count, IndexCallback decorator) {
        long constraints = getLayoutInfo().constraints;
        PrefetchScheduler scheduler = (PrefetchScheduler) this.slotC;
        if (scheduler == null) {
            Checks.throwUninitialized("state");
            // Runs only if throwUninitialized returns, so execution never continues with a null
            // scheduler.
            throw null;
        }
        PrefetchCallback callback = new PrefetchCallback(9);
        callback.action = decorator;
        callback.receiver = this;
        VarHandle.storeStoreFence();
        return Collections.singletonList(scheduler.schedulePrefetch(count, constraints, true, callback));
    }

    /**
     * The main thread writes slotC with no lock. In this method and in getValue, only the main
     * thread ever reads or writes slotC.
     */
    public void storeValue(Object value) {
        long idA = ThreadIds.getCurrentThreadId();
        if (idA == ThreadIds.mainThreadId) {
            this.slotC = value;
            return;
        }
        // Other threads serialize their writes on slotB. An existing entry for this thread is
        // overwritten in place; otherwise newWith builds a map holding the extra pair, and the
        // AtomicReference is switched to it. Lock-free readers in getValue pick up the new map on
        // their next get.
        synchronized (this.slotB) {
            AtomicReference localsRef = (AtomicReference) this.slotA;
            ThreadValueMap local = (ThreadValueMap) localsRef.get();
            int index = local.find(idA);
            if (index >= 0) {
                local.values[index] = value;
            } else {
                localsRef.set(local.newWith(idA, value));
            }
        }
    }

    /*
     * The draw-context role (Compose's CanvasDrawScope.drawContext): slotC is the BaseDrawScope, and
     * these accessors read and write its DrawParams (canvas, density, layout direction, size).
     */
    public void setDrawScope(DrawScope4 scope) {
        ((BaseDrawScope) this.slotC).drawParams.canvas = scope;
    }

    /**
     * Stores the scope into drawParams.density, the field that getConstraints reads back.
     */
    public void setConstraints(Density scope) {
        ((BaseDrawScope) this.slotC).drawParams.density = scope;
    }

    /**
     * Stores the scope into drawParams.layoutDirection, the field that getCurrentTransition
     * returns.
     */
    public void setDensity(Density scope) {
        ((BaseDrawScope) this.slotC).drawParams.layoutDirection = scope;
    }

    /**
     * Stores the long into drawParams.size, which getCurrentFrame reads back.
     */
    public void setTime(long time) {
        ((BaseDrawScope) this.slotC).drawParams.size = time;
    }

    /**
     * slotA maps keys to lists, slotB is the key, and slotC is the producer to drop from that
     * key's list. The entry is removed first and written back only if the list still holds
     * something.
     */
    public void removeCurrentItem() {
        ObjectHashMap map = (ObjectHashMap) this.slotA;
        String currentKey = (String) this.slotB;
        List list = (List) map.remove(currentKey);

        if (list != null) {
            list.remove((Producer) this.slotC);
        }
        // A list emptied by the removal stays out of the map, so a key with no producers left
        // disappears. A key that was absent leaves the map unchanged.
        if (list == null || list.isEmpty()) {
            return;
        }

        map.set(currentKey, list);
    }

    /**
     * Routes an order into the node sets in slotA, slotB and slotC by the state's ordinal. Ordinal
     * 0 adds it to A and C, and 1 adds it to B and C. Ordinal 2 adds it to C if it has a lookahead
     * root, else to A; 3 adds it to C if it has a lookahead root, else to B. Any other ordinal
     * calls failNoBranch.
     */
    public void dispatchByState(SortOrders order, DispatchState state) {
        FontLoadTask strategyA = (FontLoadTask) this.slotA;
        FontLoadTask strategyB = (FontLoadTask) this.slotB;
        FontLoadTask strategyC = (FontLoadTask) this.slotC;

        int stateId = state.ordinal();

        if (stateId != 0) {
            if (stateId != 1) {
                if (stateId != 2) {
                    if (stateId != 3) {
                        Guards.failNoBranch();
                        return;
                    }
                    if (order.lookaheadRoot != null) {
                        strategyC.add(order);
                    } else {
                        strategyB.add(order);
                    }
                    return;
                }
                if (order.lookaheadRoot != null) {
                    strategyC.add(order);
                } else {
                    strategyA.add(order);
                }
                return;
            }
            strategyB.add(order);
            strategyC.add(order);
            return;
        }
        strategyA.add(order);
        strategyC.add(order);
    }

    /**
     * Returns true only when the order has a lookahead root and is in slotA's or slotB's node set.
     * An order without a lookahead root is never reported, whichever sets contain it.
     */
    public boolean isUnused(SortOrders order) {
        boolean detached = order.lookaheadRoot == null;
        boolean isInAOrB = ((NodeSet) ((FontLoadTask) this.slotA).nodes).contains(order)
                || ((NodeSet) ((FontLoadTask) this.slotB).nodes).contains(order);

        return !detached && isInAOrB;
    }

    /**
     * Reads startup metadata and initializes each listed initializer class; null metadata does
     * nothing. Discovered classes accumulate in slotB across calls, and a class name that cannot
     * be loaded ends the run with InitializerException.
     */
    public void discoverInitializers(Bundle metadata) {
        Class<Initializer> classComponent = Initializer.class;

        Context context = (Context) this.slotC;
        HashSet discoveredEntries = (HashSet) this.slotB;

        String initializerTag = context.getString(R.string.androidx_startup);

        if (metadata != null) {
            try {
                HashSet initializingClasses = new HashSet();
                for (String key : metadata.keySet()) {
                    String value = metadata.getString(key, null);
                    // Only keys whose string value equals the startup tag are treated as class
                    // names. Other keys are ignored, and a loaded class that is not an Initializer
                    // is skipped silently.
                    if (initializerTag.equals(value)) {
                        Class clazz = Class.forName(key);
                        if (classComponent.isAssignableFrom(clazz)) {
                            discoveredEntries.add(clazz);
                        }
                    }
                }

                // All discovered classes share one in-progress set, and created instances are
                // cached in slotA. A class reached both directly and as a dependency is therefore
                // created once.
                Iterator iterator = discoveredEntries.iterator();
                while (iterator.hasNext()) {
                    Class component = (Class) iterator.next();
                    initializeComponent(component, initializingClasses);
                }
            } catch (ClassNotFoundException exception) {
                throw new InitializerException(exception);
            }
        }
    }

    /**
     * Returns the cached instance for component, or creates it after creating its dependencies
     * depth-first and caches each result in slotA. initializingSet holds the classes whose
     * creation is still in progress, so meeting one again means a cycle. Example: A depends on B
     * and B on A. A and B enter the set, B's loop calls initializeComponent(A), A is found in the
     * set, and the call throws.
     */
    public Object initializeComponent(Class component, HashSet initializingSet) {
        HashMap instancesMap = (HashMap) this.slotA;
        boolean isTracing = TraceChecker.isEnabled();

        try {
            if (isTracing) {
                TraceSection.begin(component.getSimpleName());
            }
            if (initializingSet.contains(component)) {
                String message = "Cannot initialize " + component.getName() + ". Cycle detected.";
                throw new IllegalStateException(message);
            }
            Object resultInstance;
            if (!instancesMap.containsKey(component)) {
                initializingSet.add(component);
                try {
                    Initializer initializer = (Initializer) component.getDeclaredConstructor().newInstance();

                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator depIterator = dependencies.iterator();
                        while (depIterator.hasNext()) {
                            Class depClass = (Class) depIterator.next();
                            if (!instancesMap.containsKey(depClass)) {
                                initializeComponent(depClass, initializingSet);
                            }
                        }
                    }

                    // Dependencies exist before create runs, and the instance is cached only after
                    // create returns. If anything fails, the class stays in initializingSet and
                    // nothing is cached for it.
                    resultInstance = initializer.create((Context) this.slotC);
                    initializingSet.remove(component);
                    instancesMap.put(component, resultInstance);
                } catch (Throwable e) {
                    // Any failure inside, including a cycle detected by a nested call, is rethrown
                    // here wrapped in InitializerException. The cycle check sits outside this try,
                    // so it throws a bare IllegalStateException to its immediate caller, which
                    // then wraps it.
                    throw new InitializerException(e);
                }
            } else {
                resultInstance = instancesMap.get(component);
            }
            return resultInstance;
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Draws one icon centered at x = 78 and y = cy, scaling the 24-unit grid to sz pixels.
     * Example: sz 48 gives offset 24, a translation of (54, cy - 24) and scale 2, so the 1.75
     * stroke width also doubles to 3.5 pixels. save and restore keep the transform from leaking
     * into later drawing.
     */
    public void drawIcon(Canvas canvas, GestureTarget iconId, float cy, float sz, int alpha) {
        canvas.save();
        float offset = sz / 2.0F;
        float translateX = 78.0F - offset;
        float translateY = cy - offset;
        canvas.translate(translateX, translateY);

        float scale = sz / 24.0F;
        canvas.scale(scale, scale);
        Paint paint = (Paint) this.slotB;
        // alpha is passed to setColor as the whole ARGB color value.
        paint.setColor(alpha);
        paint.setStrokeWidth(1.75F);

        // MORE has no stored path. It is drawn as three filled dots of radius 1.55 at x = 6, 12
        // and 18 on the grid's middle row.
        if (iconId == GestureTarget.MORE) {
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < 3; i++) {
                canvas.drawCircle((i * 6) + 6, 12.0F, 1.55F, paint);
            }
        } else {
            paint.setStyle(Paint.Style.STROKE);
            Path path = (Path) ((EnumMap) this.slotA).get(iconId);
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }

    /**
     * The main thread reads slotC directly. Other threads take a lock-free snapshot of the map in
     * slotA and get null when their thread has no entry.
     */
    public Object getValue() {
        long idA = ThreadIds.getCurrentThreadId();
        if (idA == ThreadIds.mainThreadId) {
            return this.slotC;
        }
        ThreadValueMap local = (ThreadValueMap) ((AtomicReference) this.slotA).get();
        int idx = local.find(idA);
        return idx >= 0 ? local.values[idx] : null;
    }

    public DrawScope4 getDrawScope() {
        return ((BaseDrawScope) this.slotC).drawParams.canvas;
    }

    /**
     * Returns a LocaleSet built from the current default locale list, cached in slotB together
     * with the list it came from in slotA. slotC is the lock and must be non-null.
     */
    public LocaleSet getLocaleList() {
        LocaleList current = LocaleList.getDefault();

        synchronized (this.slotC) {
            LocaleSet cachedSync = (LocaleSet) this.slotB;
            // The cache is keyed on the identity of the default LocaleList, so a different object
            // holding the same locales still triggers a rebuild.
            if (cachedSync == null || current != this.slotA) {
                int size = current.size();
                ArrayList keys = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    keys.add(new LocaleKey(current.get(i)));
                }
                LocaleSet newSet = new LocaleSet(keys);
                this.slotA = current;
                this.slotB = newSet;
                return newSet;
            }
            return cachedSync;
        }
    }

    public Density getConstraints() {
        return ((BaseDrawScope) this.slotC).drawParams.density;
    }

    /**
     * Returns the first item's count minus itemSpacing, clamped at zero, or -1 when there are no
     * items. Example: count 3 and itemSpacing 5 give -2, which is returned as 0.
     */
    public int firstVisibleOffset() {
        if (getLayoutInfo().items.isEmpty()) {
            return -1;
        }
        long start = (long) ((LinearLayoutMeasure) ListUtils.first(getLayoutInfo().items)).count
                - getLayoutInfo().itemSpacing;
        return (int) (start < 0L ? 0L : start);
    }

    public boolean hasItems() {
        return !getLayoutInfo().items.isEmpty();
    }

    /**
     * Returns the last item's count plus itemSpacing, capped at getItemCount() - 1 and computed in
     * long so the sum cannot overflow; with no items it returns -1. Example: count 8, itemSpacing
     * 2 and 10 items give 10, which is capped to 9.
     */
    public int lastVisibleIndex() {
        if (getLayoutInfo().items.isEmpty()) {
            return -1;
        }
        long end = (long) ((LinearLayoutMeasure) ListUtils.last(getLayoutInfo().items)).count
                + getLayoutInfo().itemSpacing;
        long maxIndex = getItemCount() - 1L;
        return (int) (end > maxIndex ? maxIndex : end);
    }

    public Density getCurrentTransition() {
        return ((BaseDrawScope) this.slotC).drawParams.layoutDirection;
    }

    /**
     * Throws if slotB was never set to layout info. Each layout accessor calls this on every read,
     * so they all see slotB's current value.
     */
    public LazyPageMeasure getLayoutInfo() {
        LazyPageMeasure checked = (LazyPageMeasure) this.slotB;
        if (checked == null) {
            Checks.throwUninitialized("layoutInfo");
            throw null;
        }
        return checked;
    }

    /**
     * Example: last offset 100, startSpacing 8, endSpacing 8 and afterContentPadding 20 give 96. A
     * negative sum is returned as its magnitude, and zero is returned when there are no items.
     */
    public int getLayoutOffset() {
        if (getLayoutInfo().items.isEmpty()) {
            return 0;
        }
        int calc = ((LinearLayoutMeasure) ListUtils.last(getLayoutInfo().items)).offset
                + getLayoutInfo().startSpacing + getLayoutInfo().endSpacing
                - getLayoutInfo().afterContentPadding;
        return Math.abs(calc);
    }

    /**
     * Takes the first item's offset minus beforeContentPadding; a positive result clamps to 0 and
     * a negative one is returned as its magnitude. Example: offset 10 with padding 16 gives -6,
     * returned as 6; offset 30 gives 14, returned as 0.
     */
    public int getStartOffset() {
        int calc = 0;
        if (getLayoutInfo().items.isEmpty()) {
            return calc;
        }
        calc = ((LinearLayoutMeasure) ListUtils.first(getLayoutInfo().items)).offset
                + -getLayoutInfo().beforeContentPadding;
        return Math.abs(calc > 0 ? 0 : calc);
    }

    public long getCurrentFrame() {
        return ((BaseDrawScope) this.slotC).drawParams.size;
    }

    /**
     * Reads the live count from the IntProvider in slotA and unboxes it through Number.
     */
    public int getItemCount() {
        return ((Number) ((IntProvider) this.slotA).get()).intValue();
    }

    /**
     * Answers whether the checker's paint has a glyph for the text in chars from start to end. The
     * answer is cached in item.flags, so an item is checked at most once while the cached bits
     * stay set.
     */
    public boolean canRenderGlyphs(CharSequence chars, int start, int end, MetadataItem item) {
        // The low two bits cache the result: 0 unchecked, 1 missing glyph, 2 glyph present
        if ((item.flags & 3) != 0) {
            return ((item.flags & 3) == 2);
        }

        GlyphChecker checker = (GlyphChecker) this.slotC;
        TableAccessor accessor = item.table();

        int offset = accessor.offsetOf(8);
        if (offset != 0) {
            int rawOffset = offset + accessor.position;
            ((ByteBuffer) accessor.buffer).getShort(rawOffset);
        }

        // A per-thread builder is reused across calls, and setLength(0) drops any text left from
        // an earlier call before the range is copied.
        ThreadLocal<StringBuilder> tl = GlyphChecker.builderCache;
        StringBuilder sb = tl.get();

        if (sb == null) {
            sb = new StringBuilder();
            tl.set(sb);
        }

        sb.setLength(0);
        int index = start;
        while (index < end) {
            char character = chars.charAt(index);
            sb.append(character);
            index++;
        }

        boolean hasPhrase = checker.paint.hasGlyph(sb.toString());
        int maskedFlags = item.flags & 4;
        // Keeps bit 4 and replaces the low two bits. Example: flags 5 with a glyph present become
        // 6.
        item.flags = hasPhrase ? (maskedFlags | 2) : (maskedFlags | 1);

        return ((item.flags & 3) == 2);
    }

    /**
     * True while any of the three node sets in slotA, slotC or slotB is non-empty.
     */
    public boolean hasPendingItems() {
        return !((NodeSet) ((FontLoadTask) this.slotA).nodes).isEmpty()
                || !((NodeSet) ((FontLoadTask) this.slotC).nodes).isEmpty()
                || !((NodeSet) ((FontLoadTask) this.slotB).nodes).isEmpty();
    }

    /**
     * Walks a chain through slotB. It returns true if this link's slotA target is not slotC;
     * otherwise it asks the next link, and a null slotB ends the walk with false.
     */
    public boolean hasPendingParent() {
        return !(((ParentLink) this.slotA).target == this.slotC)
                || ((StartupInitializer) this.slotB) != null
                        && ((StartupInitializer) this.slotB).hasPendingParent();
    }

    public StartupInitializer() {
    }

    /**
     * Holds three reflected methods in slotA, slotB and slotC; no method in this class invokes
     * them.
     */
    public StartupInitializer(Method popupCreator, Method dismisser, Method topAccessor) {
        this.slotA = popupCreator;
        this.slotB = dismisser;
        this.slotC = topAccessor;
    }

    /**
     * The view is held through a weak reference so this object does not keep it alive. Both
     * layout-params methods skip the view once it has been collected.
     */
    public StartupInitializer(View target) {
        this.slotA = new WeakReference(target);
    }

    /**
     * Creates an empty path and registers it in slotA's EnumMap under target, replacing any
     * earlier path for that target. It returns the path for the caller to fill.
     */
    public Path createPath(GestureTarget target) {
        Path path = new Path();
        ((EnumMap) this.slotA).put(target, path);
        return path;
    }

    /**
     * Overrides the view's FrameLayout params with the given size, gravity and top margin, and
     * keeps the params it replaced so restoreLayoutParams can put them back. slotB holds that
     * baseline and slotC holds the params this method last installed. Null width or height falls
     * back to the baseline's value. The method does nothing if the view is gone or its params are
     * not FrameLayout params.
     */
    public void applyLayoutParams(Integer explicitWidth, Integer explicitHeight,
            int gravity, int topOffset) {
        View target = (View) ((WeakReference) this.slotA).get();
        if (target == null) {
            return;
        }
        ViewGroup.LayoutParams currentParams = target.getLayoutParams();
        if (!(currentParams instanceof FrameLayout.LayoutParams)) {
            return;
        }

        FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) currentParams;
        // Params not installed by this object become the new baseline. If something outside
        // replaced the params since the last call, those are what restoreLayoutParams brings back.
        if (frameParams != this.slotC) {
            this.slotB = frameParams;
        }

        int appliedWidth = (explicitWidth == null)
                ? ((FrameLayout.LayoutParams) this.slotB).width
                : explicitWidth;
        int appliedHeight = (explicitHeight == null)
                ? ((FrameLayout.LayoutParams) this.slotB).height
                : explicitHeight;

        boolean needsRebuild = false;

        // Rebuilds when the view carries params it did not get from here, or when any field
        // differs from the wanted values. The wanted values include zero left, right and bottom
        // margins and no relative margins. Example: on the first call slotC is null, so the
        // identity test alone forces a rebuild.
        if (frameParams != this.slotC || frameParams.width != appliedWidth) {
            needsRebuild = true;
        }
        if (frameParams.height != appliedHeight) {
            needsRebuild = true;
        }
        if (frameParams.gravity != gravity) {
            needsRebuild = true;
        }
        if (frameParams.leftMargin != 0) {
            needsRebuild = true;
        }
        if (frameParams.topMargin != topOffset) {
            needsRebuild = true;
        }
        if (frameParams.rightMargin != 0) {
            needsRebuild = true;
        }
        if (frameParams.bottomMargin != 0) {
            needsRebuild = true;
        }
        if (frameParams.isMarginRelative()) {
            needsRebuild = true;
        }

        if (!needsRebuild) {
            return;
        }

        // A fresh object is created each time and stored in slotC before it is applied, so later
        // identity checks recognize it.
        FrameLayout.LayoutParams freshParams = new FrameLayout.LayoutParams(appliedWidth, appliedHeight, gravity);
        this.slotC = freshParams;
        freshParams.topMargin = topOffset;

        target.setLayoutParams(freshParams);
    }

    /**
     * Scans sequence from readPosition up to capacity using the emoji trie in slotB, and reports
     * each emoji found to acceptor until nodeCount have been reported or acceptor.matches returns
     * false. It then returns acceptor.getResult(). lowboundary marks where the current candidate
     * began, and cursor marks how far the walk has reached. In non-strict mode, a match for which
     * canRenderGlyphs returns true is passed over without being reported.
     */
    public Object splitGraphemeClusters(CharSequence sequence,
            int readPosition, int capacity,
            int nodeCount, boolean strictMode,
            CharSequenceFilter acceptor) {

        int cursor = readPosition;
        EmojiTrie baseRoot = ((EmojiRepository) this.slotB).trie;
        EmojiState emojiState = new EmojiState();
        emojiState.state = 1;
        emojiState.rootNode = baseRoot;
        emojiState.currentNode = baseRoot;
        VarHandle.storeStoreFence();

        int lowboundary = cursor;
        int nodesCovered = 0;
        // The first code point is read before the bounds test, so readPosition must index a
        // character of sequence.
        int notifier = Character.codePointAt(sequence, cursor);
        boolean shouldStop = true;

        while (true) {
            if (cursor >= capacity || nodesCovered >= nodeCount || !shouldStop) {
                break;
            }

            // 1: no match, restart after the first code point; 2: keep walking; 3: emoji found
            int latchResult;
            SparseArray childrenMap = emojiState.currentNode.children;
            EmojiTrie matchedEmoji = null;
            if (childrenMap != null) {
                matchedEmoji = (EmojiTrie) childrenMap.get(notifier);
            }

            // State 2 means a walk is under way, as set below when a first child matches. Any
            // other state looks the code point up from the root.
            int stateId = emojiState.state;
            boolean isStop = (stateId == 2);
            if (!isStop) {
                if (matchedEmoji == null) {
                    emojiState.reset();
                    latchResult = 1;
                } else {
                    emojiState.state = 2;
                    emojiState.currentNode = matchedEmoji;
                    emojiState.offset = 1;
                    latchResult = 2;
                }
            } else if (matchedEmoji != null) {
                emojiState.currentNode = matchedEmoji;
                emojiState.offset += 1;
                latchResult = 2;
            } else if (notifier == 65038) {
                emojiState.reset();
                latchResult = 1;
            } else if (notifier == 65039) {
                latchResult = 2;
            } else {
                EmojiTrie currentNode = emojiState.currentNode;
                boolean found = (currentNode.metadata != null);

                if (!found) {
                    emojiState.reset();
                    latchResult = 1;
                } else {
                    // A match of one code point counts only with emoji presentation; a longer
                    // match always counts.
                    if (emojiState.offset == 1) {
                        if (emojiState.hasEmojiPresentation()) {
                            emojiState.fallbackNode = emojiState.currentNode;
                            emojiState.reset();
                            latchResult = 3;
                        } else {
                            emojiState.reset();
                            latchResult = 1;
                        }
                    } else {
                        emojiState.fallbackNode = currentNode;
                        emojiState.reset();
                        latchResult = 3;
                    }
                }
            }

            emojiState.lastCodePoint = notifier;
            switch (latchResult) {
                // No match: rewind to where the candidate began and step one code point past it,
                // so a failed walk is retried from its second code point. Example: a candidate
                // starting at 4 whose first code point takes two chars moves both lowboundary and
                // cursor to 6.
                case 1: {
                    cursor = lowboundary;
                    int cpAtLow = Character.codePointAt(sequence, cursor);
                    int len = Character.charCount(cpAtLow);
                    cursor += len;
                    if (cursor < capacity) {
                        notifier = Character.codePointAt(sequence, cursor);
                    }
                    lowboundary = cursor;
                    break;
                }
                // Still matching: advance past the current code point and keep lowboundary at the
                // candidate's start.
                case 2: {
                    int cpAtCur = Character.codePointAt(sequence, cursor);
                    int len = Character.charCount(cpAtCur);
                    cursor += len;
                    if (cursor < capacity) {
                        notifier = Character.codePointAt(sequence, cursor);
                    }
                    break;
                }
                // Match ended: cursor stays put, so the code point that ended the match is
                // examined again on the next pass. A non-strict match that canRenderGlyphs accepts
                // only moves lowboundary past it; any other match is reported and counted.
                case 3: {
                    if (!strictMode) {
                        MetadataItem fallbackMeta = emojiState.fallbackNode.metadata;
                        boolean canRender = canRenderGlyphs(sequence, lowboundary, cursor, fallbackMeta);
                        if (canRender) {
                            lowboundary = cursor;
                            break;
                        }
                    }
                    MetadataItem fallbackMeta = emojiState.fallbackNode.metadata;
                    shouldStop = acceptor.matches(sequence, lowboundary, cursor, fallbackMeta);
                    nodesCovered++;
                    lowboundary = cursor;
                    break;
                }
            }
        }

        // Handles a walk still under way when the input or the loop's limits end. It is reported
        // only if its node carries metadata, it spans more than one code point or has emoji
        // presentation, and the report count and acceptor still allow more. Strict mode reports it
        // outright; non-strict mode reports it only when canRenderGlyphs returns false.
        if (emojiState.state == 2) {
            MetadataItem currentMeta = emojiState.currentNode.metadata;
            if (currentMeta != null) {
                boolean exactMatch = (emojiState.offset > 1);
                if (!exactMatch) {
                    exactMatch = emojiState.hasEmojiPresentation();
                }
                if (exactMatch && nodesCovered < nodeCount && shouldStop) {
                    if (strictMode) {
                        MetadataItem currentMetaAgain = emojiState.currentNode.metadata;
                        acceptor.matches(sequence, lowboundary, cursor, currentMetaAgain);
                    } else {
                        MetadataItem currentMetaForRender = emojiState.currentNode.metadata;
                        boolean canRender = canRenderGlyphs(sequence, lowboundary, cursor, currentMetaForRender);
                        if (!canRender) {
                            MetadataItem currentMetaFinal = emojiState.currentNode.metadata;
                            acceptor.matches(sequence, lowboundary, cursor, currentMetaFinal);
                        }
                    }
                }
            }
        }

        return acceptor.getResult();
    }

    /**
     * Puts the baseline params back only if the view still carries the params this object
     * installed, and leaves any later replacement alone. Both slots are cleared either way, so the
     * next applyLayoutParams records a fresh baseline.
     */
    public void restoreLayoutParams() {
        View target = (View) ((WeakReference) this.slotA).get();

        if (target != null && this.slotC != null) {
            Object currentParams = target.getLayoutParams();
            if (currentParams == this.slotC) {
                Object savedParams = this.slotB;
                target.setLayoutParams((FrameLayout.LayoutParams) savedParams);
            }
        }

        this.slotC = null;
        this.slotB = null;
    }
}
