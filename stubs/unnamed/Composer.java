// Stand-in for Jetpack Compose's Composer (androidx.compose.runtime.Composer/ComposerImpl): runs composable
// code without a UI tree. Remembered values and the inputs of changed() are kept by position in one flat slot
// list; nodes are not created and nothing is drawn. The short names (M, j0, R, ...) are the same members under
// the names of the shortened build.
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

    private final ArrayList<Object> slots = new ArrayList<>();
    private int cursor;
    private int lastSlot = -1;
    private final ArrayList<Long> keyStack = new ArrayList<>();
    /** Values provided for composition locals, by key. */
    public final HashMap<Object, Object> provided = new HashMap<>();
    /** The map answered by currentLocalMap() and its kin; null when no map was set. */
    public Object localMap;

    /** Starts a pass over the slots: the first pass inserts, later passes read what the first one stored. */
    public final void startComposition() {
        cursor = 0;
        lastSlot = -1;
        keyStack.clear();
        setKeyHash(0L);
        setInserting(slots.isEmpty());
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
        lastSlot = cursor++;
        return lastSlot < slots.size() ? slots.get(lastSlot) : EMPTY;
    }

    public final void updateRememberedValue(Object value) {
        if (lastSlot < 0) {
            lastSlot = cursor++;
        }
        while (slots.size() <= lastSlot) {
            slots.add(EMPTY);
        }
        slots.set(lastSlot, value);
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

    public final void skipToGroupEnd() {
    }

    public final void U() { skipToGroupEnd(); }
    public final void skipGroup() { skipToGroupEnd(); }

    // --- groups: only the key hash follows them ---

    public final void startGroup(int key) {
        keyStack.add(compoundKeyHash);
        setKeyHash(Long.rotateLeft(compoundKeyHash, 3) ^ key);
    }

    public final void end(boolean isNode) {
        if (!keyStack.isEmpty()) {
            setKeyHash(keyStack.remove(keyStack.size() - 1));
        }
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
