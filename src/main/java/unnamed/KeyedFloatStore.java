/*
 * Stores float values by SpecEntry key in a FloatEntryTable kept on the delegate and created on
 * the first write. Keys, values and per-slot state bytes are parallel arrays that share one index
 * and one size. Min and max queries go straight to the delegate.
 */
package unnamed;

import java.util.Arrays;
import kotlin.collections.ArraysKt;

public final class KeyedFloatStore implements Constraints {
    public boolean flag;
    public long firstValue;
    public long secondValue;
    public RulerProvider delegate;

    public final void putFloatValue(final SpecEntry key, final float floatValue) {
        final RulerProvider delegate = this.delegate;
        FloatEntryTable table;
        if ((table = delegate.floatTable) == null) {
            table = new FloatEntryTable();
            delegate.floatTable = table;
        }
        // A linear scan, so each key has at most one slot.
        final int index = ArraysKt.indexOf(table.keys, key);
        if (index < 0) {
            // Grow the parallel arrays when they are full
            if (table.size == table.keys.length) {
                // Capacity doubles, for example 4 full slots grow to 8. All three arrays grow
                // together so their indices stay aligned.
                final int capacity = table.size * 2;
                table.keys = Arrays.copyOf(table.keys, capacity);
                table.values = Arrays.copyOf(table.values, capacity);
                table.states = Arrays.copyOf(table.states, capacity);
            }
            final int slot = table.size;
            table.keys[slot] = key;
            // A new key's slot starts in state 3; existing keys below move between 0, 1 and 2.
            table.states[slot] = 3;
            table.values[slot] = floatValue;
            ++table.size;
        }
        else {
            final float[] values = table.values;
            // An equal value leaves the slot alone except that state 2 resets to 0. A different
            // value overwrites and sets state 1. NaN never compares equal, so writing NaN always
            // overwrites.
            if (values[index] == floatValue) {
                final byte[] states = table.states;
                if (states[index] == 2) {
                    states[index] = 0;
                }
            }
            else {
                values[index] = floatValue;
                table.states[index] = 1;
            }
        }
    }

    @Override
    public final float getMinValue() {
        return this.delegate.getMinValue();
    }

    @Override
    public final float getMaxValue() {
        return this.delegate.getMaxValue();
    }
}
