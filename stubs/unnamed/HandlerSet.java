// Stands in for androidx.collection's MutableOrderedScatterSet, doing its real work: a set that keeps insertion
// order. keys holds the elements by slot; links[slot] packs the previous slot in bits 0..30 and the next slot in
// bits 31..61 (0x7fffffff = none); first is the oldest slot. Removing an element keeps the walk of the others.
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public class HandlerSet {
    private static final int NONE = Integer.MAX_VALUE;

    public Object[] keys = new Object[8];
    public long[] links = new long[8];
    public int first = NONE;
    private int last = NONE;
    private int used;
    private final HashMap<Object, Integer> slots = new HashMap<>();

    private static long pack(int prev, int next) {
        return (prev & 0x7fffffffL) | ((next & 0x7fffffffL) << 31);
    }

    private static int prevOf(long link) {
        return (int) (link & 0x7fffffffL);
    }

    private static int nextOf(long link) {
        return (int) (link >> 31 & 0x7fffffffL);
    }

    public int size() {
        return slots.size();
    }

    public boolean contains(Object element) {
        return slots.containsKey(element);
    }

    public boolean add(Object element) {
        if (slots.containsKey(element)) {
            return false;
        }
        if (used == keys.length) {
            compact();
        }
        int slot = used++;
        keys[slot] = element;
        links[slot] = pack(last, NONE);
        if (last != NONE) {
            links[last] = pack(prevOf(links[last]), slot);
        } else {
            first = slot;
        }
        last = slot;
        slots.put(element, slot);
        return true;
    }

    public boolean remove(Object element) {
        Integer boxed = slots.remove(element);
        if (boxed == null) {
            return false;
        }
        int slot = boxed;
        int prev = prevOf(links[slot]);
        int next = nextOf(links[slot]);
        if (prev != NONE) {
            links[prev] = pack(prevOf(links[prev]), next);
        } else {
            first = next;
        }
        if (next != NONE) {
            links[next] = pack(prev, nextOf(links[next]));
        } else {
            last = prev;
        }
        keys[slot] = null;
        // The removed slot keeps its next link, so a walk standing on it can still go on.
        return true;
    }

    /** Moves the live elements to the front in order, growing the arrays when they are mostly full. */
    private void compact() {
        int size = slots.size();
        int capacity = size * 2 >= keys.length ? keys.length * 2 : keys.length;
        Object[] newKeys = new Object[capacity];
        long[] newLinks = new long[capacity];
        int count = 0;
        for (int slot = first; slot != NONE; slot = nextOf(links[slot])) {
            newKeys[count] = keys[slot];
            newLinks[count] = pack(count == 0 ? NONE : count - 1, NONE);
            if (count > 0) {
                newLinks[count - 1] = pack(prevOf(newLinks[count - 1]), count);
            }
            slots.put(keys[slot], count);
            count++;
        }
        keys = newKeys;
        links = newLinks;
        used = count;
        first = count == 0 ? NONE : 0;
        last = count == 0 ? NONE : count - 1;
        Arrays.fill(keys, count, capacity, null);
    }
}
