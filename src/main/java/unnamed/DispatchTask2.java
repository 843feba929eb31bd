/*
 * Bundles several unrelated zero-argument actions into one Function0: invoke switches on kind and
 * casts first and second to whatever that branch needs. The branches forward a key event, refresh
 * two host windows when a selectable item's start or end value has moved, resolve a placement
 * rectangle, and hand values to holders, listeners or a dispatcher. Others walk a modifier node
 * chain applying view nodes to a configuration, or recompute a layer's shape, clip and outline.
 * Across calls, state lives only in the passed objects and NodeCoordinator2's static layer scope.
 */
package unnamed;

import android.graphics.Rect;
import android.view.KeyEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchTask2 extends AbstractLambda implements Function0 {
    /**
     * Picks the branch in invoke: 0 to 7 have their own cases, and any other value runs the
     * layer-update default branch.
     */
    public final int kind;
    /**
     * The operands of the chosen branch; their runtime types must match that branch's casts, or
     * invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    public DispatchTask2(int kind, Object first, Object second) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        LocationInfo placement = null;
        boolean active = false;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                return TraitNode.onPreKeyEvent((TraitNode) first, (KeyEvent) second);
            case 1:
                {
                    AndroidViewOwner host = (AndroidViewOwner) second;
                    SelectableItem item = (SelectableItem) first;
                    ValueSpec left = item.startSpec;
                    ValueSpec right = item.endSpec;
                    Float startLeft = item.startValue;
                    Float startRight = item.endValue;
                    float leftDelta = 0.0f;
                    float rightDelta = 0.0f;
                    // A delta is taken only when both the spec and its stored baseline exist. For
                    // example, a baseline of 10 and a provider now reporting 12 give leftDelta 2,
                    // while a null baseline on the first run leaves the delta at 0.
                    if (left != null && startLeft != null) {
                        float currentLeft = ((Number) left.provider.invoke()).floatValue();
                        leftDelta = currentLeft - startLeft.floatValue();
                    }
                    if (right != null && startRight != null) {
                        float currentRight = ((Number) right.provider.invoke()).floatValue();
                        rightDelta = currentRight - startRight.floatValue();
                    }
                    // Window bounds and sorters are touched only when at least one side moved
                    // since the last run.
                    if (leftDelta != 0.0f || rightDelta != 0.0f) {
                        int targetIndex = host.resolveIndex(item.index);
                        WindowRef leftEntry = (WindowRef) host.getModel().get(host.leftKey);
                        if (leftEntry != null) {
                            // An IllegalStateException while placing the left window is dropped,
                            // so the right window is still repositioned.
                            try {
                                HostWindow leftWindow = host.leftWindow;
                                if (leftWindow != null) {
                                    Rect leftBounds = host.boundsOf(leftEntry);
                                    leftWindow.window.setBoundsInScreen(leftBounds);
                                }
                            } catch (IllegalStateException e) {
                            }
                        }
                        WindowRef rightEntry = (WindowRef) host.getModel().get(host.rightKey);
                        if (rightEntry != null) {
                            try {
                                HostWindow rightWindow = host.rightWindow;
                                if (rightWindow != null) {
                                    Rect rightBounds = host.boundsOf(rightEntry);
                                    rightWindow.window.setBoundsInScreen(rightBounds);
                                }
                            } catch (IllegalStateException e2) {
                            }
                        }
                        host.view.invalidate();
                        // The target entry is looked up by the index resolveIndex maps item.index
                        // to, not by item.index itself.
                        WindowRef targetEntry = (WindowRef) host.getModel().get(targetIndex);
                        if (targetEntry != null) {
                            SortableItem holder = targetEntry.model;
                            if (holder != null) {
                                SelectableSurface coordinator = holder.surface;
                                if (coordinator != null) {
                                    // Each non-null spec is re-inserted at the target index in its
                                    // own sorter before the coordinator update, and only when the
                                    // entry, its model and its surface all exist.
                                    if (left != null) {
                                        host.leftSorter.insertNode(targetIndex, left);
                                    }
                                    if (right != null) {
                                        host.rightSorter.insertNode(targetIndex, right);
                                    }
                                    host.updateCoordinator(coordinator);
                                }
                            }
                        }
                    }
                    // Baselines are refreshed on every run, moved or not, so the next call
                    // measures only the change since now.
                    if (left != null) {
                        item.startValue = (Float) left.provider.invoke();
                    }
                    if (right != null) {
                        item.endValue = (Float) right.provider.invoke();
                    }
                    return unit;
                }
            case 2:
                {
                    Function0 factory = (Function0) first;
                    // A non-null result from the optional factory wins; the coordinator is
                    // consulted only when there is no factory or it yields null.
                    if (factory != null) {
                        LocationInfo resolved = (LocationInfo) factory.invoke();
                        if (resolved != null) {
                            return resolved;
                        }
                    }
                    NodeCoordinator2 parentCoordinator = (NodeCoordinator2) second;
                    // A detached coordinator gives no placement, so the branch then returns null.
                    if (!parentCoordinator.getLayoutState().attached) {
                        parentCoordinator = null;
                    }
                    if (parentCoordinator != null) {
                        // The fallback rectangle starts at offset 0L and spans the coordinator's
                        // full size.
                        placement = Widget.rectOf(0L, MathUtils.toSize(parentCoordinator.size));
                    }
                    return placement;
                }
            case 3:
                {
                    ((BlurLayers) first).listeners.accept((ListenerEntry) second);
                    return unit;
                }
            // Case 4 stores a resolved value into the holder; case 5 copies the pointer's current
            // value into it.
            case 4:
                ((BoolHolder) first).value = NodeKinds.resolve((PointerHolder) second, ValueGetter.INSTANCE);
                return unit;
            case 5:
                ((BoolHolder) first).value = ((Pointer2) second).getValue();
                return unit;
            case 6:
                ((Dispatcher2) first).dispatch((ModifierNode) second);
                return unit;
            case 7:
                {
                    BlurHelper blurHelper = ((LayoutTreeNode) first).nodeChain;
                    BoolHolder drawScopeHolder = (BoolHolder) second;
                    // The head's aggregate mask tells whether any node in the chain has bit 8 set;
                    // if none does, the whole walk is skipped.
                    if ((((ModifierNode) blurHelper.headNode).aggregateChildKindSet & 8) != 0) {
                        for (ModifierNode node = (ModifierNode) blurHelper.firstNode; node != null; node = node.child) {
                            // Each chain node carrying bit 8 starts its own depth-first walk
                            // through its delegates. The stack holds nodes still to visit and is
                            // created only when a delegate list has two or more matches.
                            if ((node.kindSet & 8) != 0) {
                                ModifierNode current = node;
                                ObserverSet stack = null;
                                while (current != null) {
                                    if (current instanceof ViewNode) {
                                        ViewNode drawNode = (ViewNode) current;
                                        // A clearing node puts a fresh configuration flagged
                                        // clearing into the holder, so it and the nodes applied
                                        // after it write into the new one.
                                        if (drawNode.clearsDescendants()) {
                                            NodeConfiguration scope = new NodeConfiguration();
                                            drawScopeHolder.value = scope;
                                            scope.clearing = true;
                                        }
                                        // Merging is set on whatever the holder holds now, which
                                        // must already be a NodeConfiguration for this cast to
                                        // pass.
                                        if (drawNode.mergesDescendants()) {
                                            ((NodeConfiguration) drawScopeHolder.value).merging = true;
                                        }
                                        drawNode.applyTo((Widget) drawScopeHolder.value);
                                    } else if ((current.kindSet & 8) != 0 && (current instanceof ModifierNodeBase)) {
                                        // Delegates are reached through child links starting at
                                        // delegate, and only those with bit 8 count.
                                        ModifierNode child = ((ModifierNodeBase) current).delegate;
                                        int localCount = 0;
                                        while (child != null) {
                                            if ((child.kindSet & 8) != 0) {
                                                localCount++;
                                                // The first match becomes the next node to visit.
                                                // For example, with matches A and B, A is set as
                                                // current; on reaching B, both A and B are pushed
                                                // and current is cleared, so the walk resumes from
                                                // the stack.
                                                if (localCount == 1) {
                                                    current = child;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new ObserverSet(new ModifierNode[16]);
                                                    }
                                                    if (current != null) {
                                                        stack.add(current);
                                                        current = null;
                                                    }
                                                    stack.add(child);
                                                }
                                            }
                                            child = child.child;
                                        }
                                        // A single matching delegate is visited next without touching the stack.
                                        if (localCount == 1) {
                                            continue;
                                        }
                                    }
                                    // Takes the next pending node; a null result ends the walk for
                                    // this chain node.
                                    current = NodeKinds.pop(stack);
                                }
                            }
                        }
                    }
                    return unit;
                }
            default:
                {
                    BodyLambda pipeline = (BodyLambda) first;
                    // The pipeline writes into the one static layer scope, and the shape, clip and
                    // outline inputs are then read back from it.
                    LayerScope scope = NodeCoordinator2.sharedLayerScope;
                    pipeline.invoke(scope);
                    NodeCoordinator2 coordinator = (NodeCoordinator2) second;
                    // True when the new shape equals the last recorded one.
                    boolean latestPlacement = ListUtils2.areEqual(coordinator.lastShape, scope.shape);
                    boolean wasOverlay = coordinator.lastClip;
                    boolean isOverlay = scope.clip;
                    // A clip change in either direction marks the layer active.
                    if (wasOverlay != isOverlay) {
                        active = true;
                    }
                    if (!latestPlacement || active) {
                        coordinator.lastShape = scope.shape;
                        coordinator.lastClip = isOverlay;
                        // Invalidation needs a layer set up by an earlier run, plus either a clip
                        // change or a new shape while clipping. For example, a new shape with clip
                        // off is recorded but not invalidated, and the first run never invalidates
                        // because layerInitialized is still false.
                        if (coordinator.layerInitialized && (active || (isOverlay && !latestPlacement))) {
                            coordinator.layoutNode.invalidateLayer();
                        }
                    }
                    coordinator.layerInitialized = true;
                    // The outline is rebuilt on every run from the current shape, size, layout
                    // direction and density, whether or not anything changed.
                    scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density);
                    return unit;
                }
        }
    }

}
