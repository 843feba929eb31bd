// Stands in for Compose UI's ThrottledCallbacks.Entry: one rect-change callback of a modifier node, registered for
// the id of its layout node. Entries of one id form a chain through next; remove() unlinks this one.
package unnamed;

public final class BlurRegistration implements Registration {
    public RectTree tree;
    public int id;
    public ModifierNode owner;
    /** The callback that gets the node's new layout bounds. */
    public kotlin.jvm.functions.Function1 callback;
    /** The time the callback was last invoked (Long.MIN_VALUE: never). */
    public long order;
    public BlurRegistration next;

    /** Entry.unregister: takes this entry out of its id's chain. */
    public void remove() {
        MeasuredItemCache cache = tree.cache;
        BlurRegistration head = (BlurRegistration) cache.get(id);
        if (head == this) {
            if (next == null) {
                cache.remove(id);
            } else {
                cache.put(id, next);
            }
        } else {
            for (BlurRegistration e = head; e != null; e = e.next) {
                if (e.next == this) {
                    e.next = next;
                    break;
                }
            }
        }
        next = null;
    }

    @Override
    public void unregister() {
        remove();
    }
}
