/*
 * Builds a KeyframeAnimation from the emitter's int-keyed map of value and easing pairs. Each
 * occupied slot adds its key to a timestamp list, plus a converted vector and easing to the
 * keyframe cache. Keys 0 and the emitter's index are added to the timestamps if the map lacks
 * them, the list is sorted, and the index becomes the duration. The converter passed to build
 * decides how each stored value becomes an AnimationVector.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;

public final class IndexedEntryBuilder implements TransitionColorTarget {
    public ValueEmitter emitter;

    @Override // unnamed.TransitionColorTarget
    public final KeyframeAnimation build(VectorConverter converter) {
        ValueEmitter source = this.emitter;
        ObjectMapBase filter = source.target;
        // Capacity size + 2 leaves room for the two keys that may be added below without growing.
        IntList indexList = new IntList(filter.size + 2);
        MeasuredItemCache items = new MeasuredItemCache(filter.size);
        int[] keysField = filter.keys;
        Object[] valuesField = filter.values;
        long[] ctrls = filter.metadata;
        // Control bytes are packed eight to a long. The loop visits words 0 through length − 2, so
        // an array shorter than 2 is not scanned.
        int i1 = ctrls.length - 2;
        // Walk the control bytes and visit every occupied slot.
        if (i1 >= 0) {
            int i = 0;
            while (true) {
                long j = ctrls[i];
                // A word is skipped only when every byte has its high bit set and its low bit
                // clear. Any other word is scanned, and its full bytes (below 128) are picked out.
                if (((~j << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                    // i3 is 8 for every word before i1 and 7 for word i1. For i < i1, i − i1 is
                    // negative, its complement is non-negative and the shift gives 0. At i == i1,
                    // ~0 is −1 and the shift gives 1.
                    int i3 = 8 - (~(i - i1) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        if ((j & 255L) < 128L) {
                            // The slot index is the word index times 8 plus the byte position; for
                            // example, word 2, byte 3 gives slot 19.
                            int i5 = (i << 3) + i4;
                            int i6 = keysField[i5];
                            FloatValueKey pair = (FloatValueKey) valuesField[i5];
                            indexList.add(i6);
                            AnimationVector vector = (AnimationVector) converter.convertToVector.invoke(pair.value);
                            Easing easing = pair.config;
                            KeyframeEntry entry = new KeyframeEntry();
                            entry.vector = vector;
                            entry.easing = easing;
                            VarHandle.storeStoreFence();
                            items.put(i6, entry);
                        }
                        j >>= 8;
                    }
                    // A short word occurs only at i == i1, so this break ends the scan at the same
                    // point as the check below.
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i == i1) {
                    break;
                } else {
                    i++;
                }
            }
        }
        // Ensure a keyframe at index 0 by inserting it at the front.
        if (!filter.containsKey(0)) {
            // When key 0 is absent, the existing keys shift right by one and 0 is written at
            // position 0. Key 0 and the emitter's index go only into the timestamps, never into
            // the keyframe cache.
            int insertSize = indexList.size;
            if (insertSize < 0) {
                Preconditions.fail("Index must be between 0 and size");
                return null;
            }
            indexList.ensureCapacity(insertSize + 1);
            int[] content = indexList.elements;
            int currentSize = indexList.size;
            if (currentSize != 0) {
                ArrayUtils.copyInto(content, content, 1, 0, currentSize);
            }
            content[0] = 0;
            indexList.size++;
        }
        if (!filter.containsKey(source.index)) {
            indexList.add(source.index);
        }
        int sortSize = indexList.size;
        if (sortSize != 0) {
            int[] content = indexList.elements;
            // Only the live prefix up to size is sorted; elements beyond it are spare capacity.
            Arrays.sort(content, 0, sortSize);
        }
        int i7 = source.index;
        Easing pool = MotionTokens.defaultPool;
        KeyframeAnimation result = new KeyframeAnimation();
        result.timestamps = indexList;
        result.keyframes = items;
        // The duration is the emitter's index itself; for example, index 300 gives durationMillis
        // 300.
        result.durationMillis = i7;
        result.easing = pool;
        result.modes = KeyframeDefaults.modes;
        float[] fArr = KeyframeDefaults.emptyFloats;
        result.valueBuffer = fArr;
        result.velocityBuffer = fArr;
        result.positionBuffer = fArr;
        result.lastValue = KeyframeDefaults.emptyVector;
        // The fence publishes the result's fields before the object is returned.
        VarHandle.storeStoreFence();
        return result;
    }
}
