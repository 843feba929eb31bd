// Stand-in for Jetpack Compose's Composer (androidx.compose.runtime.Composer/ComposerImpl): runs composable
// code without a UI tree. Remembered values and the inputs of changed() are kept by position in the group that is
// open, each group under its key at its position in its parent, as Compose's slot table keeps them; nodes are not
// created and nothing is drawn. What the clickable rows, switches, sliders and buttons were given is kept in shown.
// The short names (M, j0, R, ...) are the same members under the names of the shortened build.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class Composer extends ComposerHandle implements ComposeContext, ComposeWriter {
    /** The value rememberedValue() answers for a slot that holds nothing yet (Composer.Empty). */
    public static final Object EMPTY = ComposeDefaults.EMPTY;

    // inserting and S (the same flag), compoundKeyHash and T (the same hash) are declared by UiComposer and xk0.
    /** Same as compoundKeyHash. */
    public long compositeKeyHash;

    /** A group: its key, its remembered values and its child groups, as the last pass left them. */
    private static final class Group {
        final Object key;
        final int pass;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        int cursor;
        int child;
        int lastSlot = -1;

        Group(Object key, int pass) {
            this.key = key;
            this.pass = pass;
        }
    }

    private int pass;
    private final Group root = new Group(null, 1);
    private Group current = root;
    private final ArrayList<Group> groupStack = new ArrayList<>();
    private final ArrayList<Long> keyStack = new ArrayList<>();
    /** What the rows, switches, sliders and buttons of this pass were given, in composition order. */
    public final ArrayList<ShownItem> shown = new ArrayList<>();
    /** The scope the launched effects run in (the recomposer's, on the main thread). */
    public final kotlinx.coroutines.CoroutineScope effectScope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
    /** Values provided for composition locals, by key. */
    public final HashMap<Object, Object> provided = new HashMap<>();
    /** The map answered by currentLocalMap() and its kin; null when no map was set. */
    public Object localMap;

    /** Starts a pass over the slots: a group met for the first time inserts, a group met again reads what it stored. */
    public final void startComposition() {
        pass++;
        current = root;
        root.cursor = 0;
        root.child = 0;
        root.lastSlot = -1;
        groupStack.clear();
        keyStack.clear();
        shown.clear();
        setKeyHash(0L);
        setInserting(root.pass == pass);
    }

    /** Keeps what a row, switch, slider or button was given. */
    public final void show(ShownItem item) {
        shown.add(item);
    }

    private void setInserting(boolean value) {
        inserting = value;
        S = value;
    }

    private void setKeyHash(long hash) {
        compoundKeyHash = hash;
        compositeKeyHash = hash;
        T = hash;
    }

    // --- slots ---

    public final Object rememberedValue() {
        Group group = current;
        group.lastSlot = group.cursor++;
        return group.lastSlot < group.slots.size() ? group.slots.get(group.lastSlot) : EMPTY;
    }

    public final void updateRememberedValue(Object value) {
        Group group = current;
        if (group.lastSlot < 0) {
            group.lastSlot = group.cursor++;
        }
        while (group.slots.size() <= group.lastSlot) {
            group.slots.add(EMPTY);
        }
        group.slots.set(group.lastSlot, value);
        // A later write with no read before it takes the next slot, as Compose's writer appends while inserting
        // (Updater.set writes without reading then).
        group.lastSlot = -1;
    }

    public final Object M() { return rememberedValue(); }
    public final Object nextSlot() { return rememberedValue(); }
    public final Object cachedValue() { return rememberedValue(); }
    public final void j0(Object value) { updateRememberedValue(value); }
    public final void storeSlot(Object value) { updateRememberedValue(value); }
    public final void storeCachedValue(Object value) { updateRememberedValue(value); }
    public final void updateValue(Object value) { updateRememberedValue(value); }

    // --- changed: the input is compared with the one stored at the same position, then stored ---

    public final boolean changed(Object value) {
        Object previous = rememberedValue();
        if (previous == EMPTY || !Objects.equals(previous, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public final boolean changedInstance(Object value) {
        Object previous = rememberedValue();
        if (previous != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public final boolean changed(boolean value) { return changed((Object) value); }
    public final boolean changed(int value) { return changed((Object) value); }
    public final boolean changed(long value) { return changed((Object) value); }
    public final boolean changed(float value) { return changed((Object) value); }
    public final boolean changed(double value) { return changed((Object) value); }
    public final boolean hasChanged(Object value) { return changed(value); }
    public final boolean changedInt(int value) { return changed(value); }
    public final boolean changedBoolean(boolean value) { return changed(value); }
    public final boolean changedFlag(boolean value) { return changed(value); }
    public final boolean changedLong(long value) { return changed(value); }
    public final boolean changedFloat(float value) { return changed(value); }
    public final boolean f(Object value) { return changed(value); }
    public final boolean h(Object value) { return changedInstance(value); }
    public final boolean g(boolean value) { return changed(value); }
    public final boolean d(int value) { return changed(value); }
    public final boolean e(long value) { return changed(value); }
    public final boolean c(float value) { return changed(value); }

    // --- skipping: every group runs, none is skipped ---

    public final boolean shouldExecute(int parametersChanged, boolean hasChanges) { return true; }
    public final boolean R(int parametersChanged, boolean hasChanges) { return true; }
    public final boolean shouldRun(int parametersChanged, boolean hasChanges) { return true; }
    public final boolean shouldRender(int parametersChanged, boolean hasChanges) { return true; }
    public final boolean shouldCompose(int parametersChanged, boolean hasChanges) { return true; }
    public final boolean shouldRecompose(int parametersChanged, boolean hasChanges) { return true; }
    public final boolean shouldUpdate(int parametersChanged, boolean hasChanges) { return true; }
    public final boolean changed(int parametersChanged, boolean hasChanges) { return true; }

    /** Keeps the rest of the group as the last pass left it. */
    public final void skipToGroupEnd() {
        current.cursor = current.slots.size();
        current.child = current.children.size();
    }

    public final void U() { skipToGroupEnd(); }
    public final void skipGroup() { skipToGroupEnd(); }

    // --- groups: each has its own slots; a group whose key differs from the one stored at its position is new ---

    public final void startGroup(int key) {
        startMovableGroup(key, null);
    }

    /** A group keyed by dataKey when one is given (a lazy list item's key), else by key. */
    public final void startMovableGroup(int key, Object dataKey) {
        Object groupKey = dataKey != null ? dataKey : Integer.valueOf(key);
        Group parent = current;
        int at = parent.child++;
        Group group = at < parent.children.size() ? parent.children.get(at) : null;
        if (group == null || !Objects.equals(group.key, groupKey)) {
            group = new Group(groupKey, pass);
            if (at < parent.children.size()) {
                parent.children.set(at, group);
            } else {
                parent.children.add(group);
            }
        }
        group.cursor = 0;
        group.child = 0;
        group.lastSlot = -1;
        groupStack.add(parent);
        keyStack.add(compoundKeyHash);
        current = group;
        setKeyHash(Long.rotateLeft(compoundKeyHash, 3) ^ groupKey.hashCode());
        setInserting(group.pass == pass);
    }

    /** Ends the open group: the slots and child groups that this pass did not reach are dropped. */
    public final void end(boolean isNode) {
        if (groupStack.isEmpty()) {
            return;
        }
        Group group = current;
        group.slots.subList(Math.min(group.cursor, group.slots.size()), group.slots.size()).clear();
        group.children.subList(group.child, group.children.size()).clear();
        current = groupStack.remove(groupStack.size() - 1);
        setKeyHash(keyStack.remove(keyStack.size() - 1));
        setInserting(current.pass == pass);
    }

    public final void startReplaceGroup(int key) { startGroup(key); }
    public final void startReplaceableGroup(int key) { startGroup(key); }
    public final void a0(int key) { startGroup(key); }
    public final void endGroup(boolean isNode) { end(isNode); }
    public final void endReplaceableGroup(boolean isNode) { end(isNode); }
    public final void q(boolean isNode) { end(isNode); }

    public final Composer startRestartGroup(int key) {
        startGroup(key);
        return this;
    }

    public final Composer b0(int key) { return startRestartGroup(key); }

    /** Ends a restartable group. No recompose scope is kept (the composition runs once), so it answers null. */
    @SuppressWarnings("unchecked")
    public final <T> T endRestartGroup() {
        end(false);
        return null;
    }

    public final <T> T s() { return endRestartGroup(); }
    public final <T> T endGroup() { return endRestartGroup(); }
    public final <T> T getScopeUpdate() { return endRestartGroup(); }

    /** Default parameters are always computed by the caller's code. */
    public final void startDefaults() { startGroup(-127); }
    public final void endDefaults() { end(false); }
    public final boolean defaultsInvalid() { return true; }
    public final void W() { startDefaults(); }
    public final void r() { endDefaults(); }
    public final boolean z() { return defaultsInvalid(); }

    // --- nodes: none is created ---

    public final void startReusableNode() { startGroup(125); }
    public final void d0() { startReusableNode(); }
    public final void startNode() { startGroup(125); }
    public final void endNode(boolean isNode) { end(true); }
    public final void createNode(Object factory) { }
    public final void k(Object factory) { createNode(factory); }
    public final void useNode() { }
    public final void m0() { useNode(); }
    /** Applies block to the current node with value; there is no node. */
    public final void b(Object block, Object value) { }

    // --- composition locals ---

    /** The provided value of key, else its default. */
    public final Object consume(Object key) {
        if (provided.containsKey(key)) {
            return provided.get(key);
        }
        return key instanceof CompositionLocal ? ((CompositionLocal) key).defaultValue() : null;
    }

    public final Object j(Object key) { return consume(key); }

    private final ArrayList<Object[]> providerStack = new ArrayList<>();

    /** Gives each value to its local for the content that follows, until endProviders(). */
    public final void startProviders(ProvidedValue... values) {
        Object[] saved = new Object[values.length * 2];
        for (int i = 0; i < values.length; i++) {
            Object key = values[i].compositionLocal;
            saved[2 * i] = key;
            saved[2 * i + 1] = provided.containsKey(key) ? provided.get(key) : EMPTY;
            provided.put(key, values[i].value);
        }
        providerStack.add(saved);
    }

    public final void endProviders() {
        Object[] saved = providerStack.remove(providerStack.size() - 1);
        for (int i = saved.length - 2; i >= 0; i -= 2) {
            if (saved[i + 1] == EMPTY) {
                provided.remove(saved[i]);
            } else {
                provided.put(saved[i], saved[i + 1]);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public final <T> T currentLocalMap() { return (T) localMap; }
    public final <T> T currentLocals() { return currentLocalMap(); }
    public final <T> T locals() { return currentLocalMap(); }
    public final <T> T getCompositionLocalMap() { return currentLocalMap(); }
    public final <T> T currentCompositionLocalMap() { return currentLocalMap(); }
    public final <T> T l() { return currentLocalMap(); }
    public final Object n() { return localMap; }
}
