// Stands in for the ruler-value table of Compose UI's LookaheadCapablePlaceable (a small object-to-float map kept in
// parallel arrays): keys (the rulers), their values, and a state byte per entry (3 new, 1 changed, 2 unread,
// 0 unchanged), grown by the writer (KeyedFloatStore) when full.
package unnamed;

public final class FloatEntryTable {
    public Object[] keys = new Object[8];
    public float[] values = new float[8];
    public byte[] states = new byte[8];
    public int size;
}
