/*
 * Runs one of nine no-argument actions against the bound receiver, chosen by kind when produce is
 * called. Several actions drive the settings controller: refreshing it, asking the service held in
 * BelveNixApplication.listenerScope to add a scope, or rechecking the pipeline status. The others
 * finish the cover activity, read a value from a holder, open a content-capture holder for a view,
 * or settle draw states after the active target changes. Each branch casts receiver to its own
 * type, so the kind passed to the constructor must match the receiver's type or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.belvenix.module.CoverAppDisplayActivity;
import com.belvenix.module.BelveNixApplication;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class ActionTask extends BoundReference implements Producer {
    /**
     * Selects the action in produce: 0 through 7 pick a specific branch, and any other value runs
     * refreshStatus.
     */
    public final int kind;

    /**
     * All arguments except kind go unchanged to BoundReference; kind is kept so produce can
     * dispatch on it.
     */
    public ActionTask(int arity, Object boundReceiver, Class ownerClass, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, boundReceiver, ownerClass, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    /**
     * Returns null when the view has no content-capture session; otherwise it returns a holder
     * pairing the view (primary) with its session (secondary).
     */
    private ViewStateHolder holder() {
        ViewStateHolder stateHolder = null;
        View view = (View) receiver;
        // The view is marked important for content capture before its session is read.
        view.setImportantForContentCapture(1);
        ContentCaptureSession contentCaptureSession = view.getContentCaptureSession();
        if (contentCaptureSession != null) {
            stateHolder = new ViewStateHolder();
            stateHolder.secondary = contentCaptureSession;
            stateHolder.primary = view;
            // Keeps the two field writes ordered before any later store that publishes the holder.
            VarHandle.storeStoreFence();
        }
        return stateHolder;
    }

    private Object swipeAction() {
        ((SettingsController) receiver).refresh();
        return UnitValue.INSTANCE;
    }

    /**
     * Reports on subtitle whether the screenshot package is in the service's scope, and requests
     * it when it is not. With no service, a fixed prompt is shown and nothing is requested. When
     * the package is already in scope, only a status text is set. The request result goes to a
     * ScopeRequestCallback of kind 0 that holds this controller.
     */
    private Object requestScreenshotScope() {
        SettingsController model = (SettingsController) receiver;
        ListenerScope message = model.subtitle;
        ListenerEntry service = (ListenerEntry) BelveNixApplication.listenerScope.getValue();
        if (service == null) {
            message.update(null, "\u8bf7\u5148\u8fde\u63a5 LSPosed");
        } else if (service.getScope().contains("com.miui.screenshot")) {
            message.update(null, "\u622a\u56fe\u4f5c\u7528\u57df\u5df2\u6388\u6743");
        } else {
            // Only the one package is requested; the fence orders the model write before the
            // callback is handed to requestScope.
            List list = BackHandler.listOf("com.miui.screenshot");
            ScopeRequestCallback callback = new ScopeRequestCallback(0);
            callback.model = model;
            VarHandle.storeStoreFence();
            service.requestScope(list, callback);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Follows the same flow as requestScreenshotScope, but writes to statusLine and uses callback
     * kind 1. A scope containing either "system" or "android" counts as granted, yet a request
     * asks only for "system".
     */
    private Object requestSystemScope() {
        SettingsController model = (SettingsController) receiver;
        ListenerScope message = model.statusLine;
        ListenerEntry service = (ListenerEntry) BelveNixApplication.listenerScope.getValue();
        if (service == null) {
            message.update(null, "\u8bf7\u5148\u8fde\u63a5 LSPosed");
        } else if (!service.getScope().contains("system") && !service.getScope().contains("android")) {
            List list = BackHandler.listOf("system");
            ScopeRequestCallback callback = new ScopeRequestCallback(1);
            callback.model = model;
            VarHandle.storeStoreFence();
            service.requestScope(list, callback);
        } else {
            message.update(null, "\u7cfb\u7edf\u6846\u67b6\u5df2\u6388\u6743");
        }
        return UnitValue.INSTANCE;
    }

    private Object finishCover() {
        ((CoverAppDisplayActivity) receiver).finish();
        return UnitValue.INSTANCE;
    }

    private Object captainAction() {
        return ((InfoSource) receiver).getInfo();
    }

    /**
     * Settles draw states after the active target changes. Nodes in nodeSet that lie on the active
     * target's ancestor path get a new state and leave the set. Every node still in nodeSet is
     * then set Inactive. Finally both sets are cleared and scheduled is reset.
     */
    private Object captionLineAction() {
        InvalidationQueue actions = (InvalidationQueue) receiver;
        final AbandonSet scopesNew = actions.targetSet;
        AbandonSet scopesOld = actions.nodeSet;
        NodeController modifierNode = actions.controller;
        TargetNode modifier = modifierNode.activeTarget();
        Object[] objs;
        long[] metadata;
        int size;
        // With no active target, every node in nodeSet is set Inactive.
        if (modifier == null) {
            objs = scopesOld.elements;
            metadata = scopesOld.metadata;
            // metadata packs eight one-byte slot controls per long, with elements at index group*8
            // + slot; size is the last group to scan. A control byte below 128 (high bit clear)
            // marks a slot whose element is updated.
            size = metadata.length - 2;
            if (size >= 0) {
                int i = 0;
                while (true) {
                    long value = metadata[i];
                    // Skip groups whose slots are all empty or deleted
                    if ((~value << 7 & value & 0x8080808080808080L) != 0x8080808080808080L) {
                        // The final group (i == size) scans 7 slots and every earlier group scans
                        // 8. For i == size, ~0 >>> 31 is 1; for i < size the complement is
                        // non-negative, so the shift gives 0. With metadata of length 5, size is
                        // 3, so groups 0 to 2 scan 8 slots and group 3 scans 7.
                        int unit = 8 - (~(i - size) >>> 31);
                        for (int j = 0; j < unit; ++j) {
                            if ((value & 0xffL) < 128L) {
                                ((DrawNode2) objs[(i << 3) + j]).applyState(DrawScope3.Inactive);
                            }
                            value >>= 8;
                        }
                        // A group shorter than 8 is the last one, so the scan ends there.
                        if (unit != 8)
                            break;
                    }

                    if (i == size)
                        break;
                    ++i;
                }
            }
        } else if (modifier.attached) {
            // A target waiting in targetSet is invalidated before its state is read.
            if (scopesNew.contains(modifier))
                modifier.invalidateTarget();

            DrawScope3 drawScope = modifier.getState();
            // The ancestor walk below requires the target's node to be attached; otherwise
            // Assertions.fail is called.
            if (!modifier.node.isAttached)
                Assertions.fail("visitAncestors called on an unattached node");

            ModifierNode current = modifier.node;
            // Walks from the target's node up through its parents inside each layout node. It then
            // jumps to the tail of the parent layout node's chain, and stops when there is no
            // parent layout node.
            SortOrders layoutNode = BackHandler.requireLayoutNode(modifier);
            int depth = 0;
            while (layoutNode != null) {
                // A layout node whose head node's aggregate kind set has neither bit 0x1000 nor
                // bit 0x400 is skipped without visiting its nodes.
                if ((((ModifierNode) layoutNode.nodes.head).aggregateChildKindSet & 0x1400) != 0) {
                    for (; current != null; current = current.parent) {
                        int kindSet = current.kindSet;
                        if ((kindSet & 0x1400) != 0) {
                            // depth counts the nodes carrying kind bit 0x400 on the path so far,
                            // starting with the target's own node.
                            if ((kindSet & 0x400) != 0)
                                depth++;

                            if (current instanceof DrawNode2 && scopesOld.contains(current)) {
                                // Nodes reached while depth is at most 1 take the target's state;
                                // nodes past a second 0x400 node get ActiveParent.
                                if (depth <= 1)
                                    ((DrawNode2) current).applyState(drawScope);
                                else
                                    ((DrawNode2) current).applyState(DrawScope3.ActiveParent);

                                // Removing the node keeps the sweep below from setting it
                                // Inactive.
                                scopesOld.remove(current);
                            }
                        }
                    }
                }
                layoutNode = layoutNode.parentNode();
                if (layoutNode != null) {
                    SortOrders.NodeChain chain = layoutNode.nodes;
                    if (chain != null) {
                        current = (TailNode) chain.tail;
                        continue;
                    }
                }
                // With no chain, current is null and that layout node's nodes are not visited; the
                // loop goes on to its parent.
                current = null;
            }
            // Every node not on the ancestor path is still in nodeSet and is set Inactive here.
            objs = scopesOld.elements;
            metadata = scopesOld.metadata;
            size = metadata.length - 2;
            if (size >= 0) {
                int i = 0;
                while (true) {
                    long value = metadata[i];
                    if ((~value << 7 & value & 0x8080808080808080L) != 0x8080808080808080L) {
                        int unit = 8 - (~(i - size) >>> 31);
                        for (int j = 0; j < unit; ++j) {
                            if ((value & 0xffL) < 128L) {
                                ((DrawNode2) objs[(i << 3) + j]).applyState(DrawScope3.Inactive);
                            }
                            value >>= 8;
                        }
                        if (unit != 8)
                            break;
                    }

                    if (i == size)
                        break;
                    ++i;
                }
            }
        }

        // The controller is reset when no target is active or its root ended Inactive; this reads
        // the state after the updates above.
        if (modifierNode.activeTarget() == null || modifierNode.root.getState() == DrawScope3.Inactive) {
            modifierNode.reset();
        }
        // Both sets are cleared on every path, including the unattached-target case that updated
        // no states.
        scopesNew.clear();
        scopesOld.clear();
        actions.scheduled = false;
        return UnitValue.INSTANCE;
    }

    private Object subtitleLineAction() {
        return TargetNode.resolve(((TargetOwner) receiver).target);
    }

    /**
     * Reads the store state under store.lock so all flags come from one snapshot. It resets
     * processing when a problem flag is set, then always restarts the watcher and refreshes.
     */
    private Object refreshStatus() {
        SettingsController model = (SettingsController) receiver;
        StateFlowProcessor store = model.changeDispatcher;
        StoreState snapshot;
        synchronized (store.lock) {
            snapshot = store.state;
        }
        // v6 guess: the status store is the controller's pipeline (StateFlowProcessor/StoreState); stale = save failed,
        // failed = delivery failed, counts = delivered vs saved revision, valid = framework connected.
        boolean stale = snapshot.saveFailed;
        // Processing is reset if the save failed, delivery failed, the delivered revision differs
        // from the one being saved, or the framework is disconnected. For example, with both
        // failure flags false and delivered revision 4 against saving revision 5, the revision
        // check triggers the reset.
        if (stale || snapshot.deliveryFailed || !stale && snapshot.deliveredRevision != snapshot.savingRevision || !snapshot.frameworkConnected) {
            model.resetProcessing();
        }
        model.restartWatcher();
        model.refresh();
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object produce() {
        switch (kind) {
            case 0:
                return holder();
            case 1:
                return swipeAction();
            case 2:
                return requestScreenshotScope();
            case 3:
                return requestSystemScope();
            case 4:
                return finishCover();
            case 5:
                return captainAction();
            case 6:
                return captionLineAction();
            case 7:
                return subtitleLineAction();
            // Any kind other than 0 to 7 lands here, so kind 8 and any out-of-range value both
            // refresh status.
            default:
                return refreshStatus();
        }
    }
}
