package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/// One-argument callback of an [AndroidViewOwner]: kind 0 forwards an
/// accessibility event to the view's parent; any other kind observes snapshot
/// reads for an item that is still part of its item set.
public final class ViewCallbackAdapter extends ReadOnlyIntValue implements BodyLambda {
    public final int kind;
    public final AndroidViewOwner owner;
    
    public ViewCallbackAdapter(AndroidViewOwner owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final Object invoke(Object update) {
        int kind = this.kind;
        AndroidViewOwner owner = this.owner;
        switch (kind) {
             case 0:
                AccessibilityEvent event = (AccessibilityEvent) update;
                View view = owner.view;
                // Kind 0 passes the event to the parent and returns whether the parent sent it.
                return view.getParent().requestSendAccessibilityEvent(view, event);
                
             default:
                SelectableItem item = (SelectableItem) update;
                // Reads are only observed while the item is still in its own set; a removed item
                // returns without registering anything.
                if (item.items.contains(item)) {
                    ViewSnapshotObserver snapshotObserver = owner.view.getSnapshotObserver();
                    ViewCallbackAdapter callback = owner.callback;
                    DispatchTask2 dispatch = new DispatchTask2(1, item, owner);
                    snapshotObserver.stateObserver.observe(item, callback, dispatch);
                }
                return ph2.a;
        }
        
    }
}
