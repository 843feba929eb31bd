/*
 * Keeps a list of items and a long-keyed map of them, and tracks the active session used for range
 * updates. ensureItems sorts the list once, with a comparator built around the given layout
 * coordinates, and marks it loaded. removeEntry drops an entry from both list and map by its
 * cachedRange key and passes the key to trackWatcher. cursor starts at the constructor value, and
 * lazyCache is an observable state seeded with LongKeyMaps.DEFAULT that getCache and a() read.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class SessionController {
    public static final ViewStateHolder DEFAULT_SPEC = BindingFactory.create(new ItemMapper(9), new StateTrace(21));
    public final ArrayList items = new ArrayList();
    public final LongKeyMap cache;
    /** The same map as cache (the selectables by id), under the name the selection manager reads. */
    public final LongKeyMap selectables;
    public Ticker ticker;
    public ContentHolder activeSession;
    public RequestHandler pendingRequest;
    public boolean loaded;
    public ViewModelCallback primaryTrack;
    public ViewModelCallback secondaryTrack;
    public final AtomicLong cursor;
    public final ObservableState lazyCache;
    public ViewModelCallback trackWatcher;

    public SessionController(long j) {
        this.cache = new LongKeyMap();
        this.selectables = this.cache;
        this.cursor = new AtomicLong(j);
        LongKeyMap v71Var = LongKeyMaps.DEFAULT;
        this.lazyCache = ComposeHelpersKt.createState(v71Var);
    }

    public final LongKeyMap getCache() {
        return (LongKeyMap) lazyCache.getValue();
    }

    /** The short name of {@link #getCache()}. */
    public final LongKeyMap a() {
        return getCache();
    }

    public final boolean evaluateRange(LayoutCoordinates layoutCoordinates, long j, long j2, SelectionResolver offsetMapping, boolean z) {
        ContentHolder nodeAnchor = activeSession;
        if (nodeAnchor != null) {
            ContentState content = nodeAnchor.content;
            // Both points are mapped through the session content; the content is then marked
            // active or not and updated, and its result is returned. With no active session the
            // answer is true.
            long start = content.mapPosition(layoutCoordinates, j);
            long end = content.mapPosition(layoutCoordinates, j2);
            content.setActive(z);
            return content.update(start, end, false, offsetMapping);
        }
        return true;
    }

    public final ArrayList ensureItems(LayoutCoordinates layoutCoordinates) {
        // Sorting happens only while loaded is false; later calls return the list in its current
        // order.
        if (!loaded) {
            ActivityParams componentNamePredicate = new ActivityParams(20);
            componentNamePredicate.target = layoutCoordinates;
            // The fences order the field stores before each object is passed on.
            VarHandle.storeStoreFence();
            SortComparator a = new SortComparator(3);
            a.delegate = componentNamePredicate;
            VarHandle.storeStoreFence();
            ListSorter.sort(items, a);
            loaded = true;
        }
        return items;
    }

    public final void removeEntry(FrameLookup encryptedValue) {
        long a = encryptedValue.cachedRange;
        // Nothing happens for a key absent from the cache, so trackWatcher hears only of keys that
        // were in it.
        if (cache.containsKey(a)) {
            items.remove(encryptedValue);
            cache.remove(a);
            ViewModelCallback callbackoperator = trackWatcher;
            if (callbackoperator != null) {
                callbackoperator.invoke(a);
            }
        }
    }
}
