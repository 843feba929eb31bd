package unnamed;

import android.graphics.Rect;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Compose UI's AndroidComposeViewAccessibilityDelegateCompat as its scroll observation
 * (ViewCallbackAdapter, DispatchTask2 kind 1) uses it. The stand-in composition builds no semantics
 * tree, so the current nodes map stays empty and the scroll observation finds nothing to move or
 * report; the bookkeeping (focused ids, their node infos, pending scroll events, subtree changes) is
 * kept as the real class keeps it.
 */
public class AndroidViewOwner {
    /** AccessibilityNodeProviderCompat's invalid id (no virtual view focused). */
    public static final int INVALID_ID = Integer.MIN_VALUE;

    public final ComposeHostView view;
    /** scheduleScrollEventIfNeededLambda: observes a scroll scope's reads. */
    public final ViewCallbackAdapter callback = new ViewCallbackAdapter(this, 1);
    /** focusedVirtualViewId and the node info shown for it. */
    public int leftKey = INVALID_ID;
    public HostWindow leftWindow;
    /** accessibilityFocusedVirtualViewId and the node info shown for it. */
    public int rightKey = INVALID_ID;
    public HostWindow rightWindow;
    /** pendingHorizontalScrollEvents / pendingVerticalScrollEvents: virtual view id -> scroll axis range. */
    public final ScrollEvents leftSorter = new ScrollEvents();
    public final ScrollEvents rightSorter = new ScrollEvents();
    /** The semantics id of the root node (its virtual view is the host view itself). */
    public int rootNodeId;
    /** currentSemanticsNodes: semantics id -> node with adjusted bounds. */
    public final Map<Integer, WindowRef> currentNodes = new HashMap<>();
    /** subtreeChangedLayoutNodes: layout nodes whose subtree changed since the last event. */
    public final Set<Object> subtreeChanged = new LinkedHashSet<>();

    public AndroidViewOwner(ComposeHostView view) {
        this.view = view;
    }

    /** currentSemanticsNodes. */
    public Map<Integer, WindowRef> getModel() {
        return currentNodes;
    }

    /** semanticsNodeIdToAccessibilityVirtualNodeId: the root node is the host view (-1). */
    public int resolveIndex(int id) {
        return id == rootNodeId ? -1 : id;
    }

    /** boundsInScreen: the node's adjusted bounds moved by the host view's position on the screen. */
    public Rect boundsOf(WindowRef entry) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect bounds = new Rect(entry.bounds);
        bounds.offset(location[0], location[1]);
        return bounds;
    }

    /** notifySubtreeAccessibilityStateChangedIfNeeded: records the changed node; no event is sent here. */
    public void updateCoordinator(Object layoutNode) {
        subtreeChanged.add(layoutNode);
    }

    /** MutableIntObjectMap of pending scroll events. */
    public static final class ScrollEvents {
        public final Map<Integer, Object> events = new LinkedHashMap<>();

        public void insertNode(int id, Object range) {
            events.put(id, range);
        }
    }
}
