/*
 * Mutable holder pairing a weak reference with three int fields.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakRefSlot {
    public int count;
    public int index;
    public int generation;
    public WeakReference ref;
}
