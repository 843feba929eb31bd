/*
 * Builds a smaller copy of a snapshot object through reflection and also holds bookkeeping for
 * placing layout items. createSnapshot reads the source through invokeGetter and draws it,
 * letterboxed, into a RenderNode. fitRenderer turns that node into a bitmap, and invokeSetter
 * fills a new builder before buildMethod produces the result. isTargetSnapshot uses the same
 * getter map, and writeSnapshot uses writeParcelMethod. Every field is typed Object and cast at
 * each use, so its role depends on the method: the snapshot methods read the fields as Method,
 * Constructor, Field, Class and HashMap, while clearPending, removeEntry and dispatchChanges read
 * the same fields as lists, an ObjectHashMap, an AbandonSet and a TransitionHost. Only
 * createSnapshot is synchronized.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RecordingCanvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.RenderNode;
import android.hardware.HardwareBuffer;
import android.os.Parcel;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class SnapshotBridge {
    public Object snapshotClass;
    /**
     * Maps a method name such as "getId" to the no-argument getter that invokeGetter calls;
     * dispatchChanges reads this same field as the list of old leading items.
     */
    public Object getterMap;
    /**
     * Maps a setter name such as "setId" to the one-argument method that invokeSetter calls;
     * dispatchChanges reads it as the list of old trailing items.
     */
    public Object setterMap;
    /**
     * Invoked as a static method with a RenderNode and two int sizes, and must return a Bitmap
     * whose hardware buffer becomes the snapshot image.
     */
    public Object fitRenderer;
    public Object snapshotConstructor;
    public Object buildMethod;
    public Object lowResField;
    public Object ignoreAlignSetter;
    public Object writeParcelMethod;

    /**
     * Returns a new snapshot whose image is base's bitmap scaled down to fit the output size, with
     * most of its metadata copied from base. Once past the null check, the bitmap from
     * wrapToBitmap is recycled on every path, whether the build succeeds or fails.
     */
    public synchronized Object createSnapshot(Object base, int outputWidth, int outputHeight, int rotation, int density,
            int backgroundColor)
            throws IllegalAccessException, InstantiationException, InvocationTargetException {
        Bitmap sourceBitmap = (Bitmap) this.invokeGetter(base, "wrapToBitmap");
        // Thrown before the RenderNode or any buffer exists, so nothing has to be released.
        if (sourceBitmap == null) {
            throw new IllegalArgumentException("Snapshot buffer cannot be wrapped");
        }

        HardwareBuffer buffer = null;
        Bitmap fitBitmap = null;
        RenderNode shrinkNode = new RenderNode("BelveNix inner recents snapshot fit");
        Object result;
        try {
            int sourceWidth = sourceBitmap.getWidth();
            int sourceHeight = sourceBitmap.getHeight();
            // area is the linear ratio between source and output, the square root of their
            // pixel-count ratio. pxLimit caps it at 1, so the rendered size is the output size
            // shrunk until it has no more pixels than the source and is never enlarged: a 600×1200
            // source and a 1200×2400 output give sqrt(720000 / 2880000) = 0.5 and a 600×1200
            // result.
            double area = Math.sqrt((double) sourceWidth * (double) sourceHeight
                    / ((double) outputWidth * (double) outputHeight));
            double pxLimit = Math.min(1.0, area);
            // Math.max keeps each side at least 1 pixel. A zero output side makes the ratio
            // infinite, so pxLimit becomes 1 and that side comes out as 1.
            int finalWidth = Math.max(1, (int) ((double) outputWidth * pxLimit));
            int finalHeight = Math.max(1, (int) ((double) outputHeight * pxLimit));
            float scaleX = (float) finalWidth / (float) sourceWidth;
            float scaleY = (float) finalHeight / (float) sourceHeight;
            // The smaller of the two axis scales fits the whole source inside the final size, and
            // left and top centre it. For a 1000×1000 source in a 500×1000 target, scaleX 0.5 and
            // scaleY 1 give scale 0.5, a 500×500 image, left 0 and top (1000 − 500) / 2 = 250.
            float scale = Math.min(scaleX, scaleY);
            float drawWidth = (float) sourceWidth * scale;
            float drawHeight = (float) sourceHeight * scale;
            float left = ((float) finalWidth - drawWidth) / 2.0f;
            float top = ((float) finalHeight - drawHeight) / 2.0f;

            shrinkNode.setPosition(0, 0, finalWidth, finalHeight);
            RecordingCanvas canvas = shrinkNode.beginRecording(finalWidth, finalHeight);
            // A background whose alpha byte is zero is replaced by opaque black, so the letterbox
            // area is never fully transparent; 0x00FFFFFF becomes 0xFF000000, while 0x80FFFFFF is
            // kept.
            int clearColor = (backgroundColor & 0xff000000) == 0 ? 0xff000000 : backgroundColor;
            try {
                canvas.drawColor(clearColor);
                RectF destination = new RectF(left, top, left + drawWidth, top + drawHeight);
                canvas.drawBitmap(sourceBitmap, null, destination, new Paint(2));
            } finally {
                // Ending the recording in finally takes the node out of recording state even when
                // drawing throws, before the outer catch discards it.
                shrinkNode.endRecording();
            }

            // Called with a null receiver as a static method. A null bitmap is turned into an
            // exception so the catch below releases the source and the node.
            fitBitmap = (Bitmap) ((Method) fitRenderer).invoke(null, shrinkNode, finalWidth, finalHeight);
            if (fitBitmap == null) {
                throw new IllegalStateException("Snapshot fit renderer returned no buffer");
            }
            // Kept in its own variable so the failure path can close it; on success it stays open
            // for the built snapshot.
            buffer = fitBitmap.getHardwareBuffer();

            Object builder = ((Constructor<?>) snapshotConstructor).newInstance();
            // XOR with bit 62 makes the new id differ from base's and can be undone: id 5 becomes
            // 0x4000000000000005, and the same XOR applied again gives back 5.
            invokeSetter(builder, (Long) invokeGetter(base, "getId") ^ 0x4000_0000_0000_0000L, "setId");
            // Set one unit later than base's capture time.
            invokeSetter(builder, ((Long) invokeGetter(base, "getCaptureTime")) + 1L, "setCaptureTime");
            invokeSetter(builder, buffer, "setSnapshot");
            invokeSetter(builder, fitBitmap.getColorSpace(), "setColorSpace");
            // The task size is the requested output size, not finalWidth × finalHeight, so the
            // buffer can be smaller than the size the snapshot reports.
            invokeSetter(builder, new Point(outputWidth, outputHeight), "setTaskSize");
            invokeSetter(builder, new Rect(), "setContentInsets");
            invokeSetter(builder, new Rect(), "setLetterboxInsets");
            // 1 when width is at most height, so a square size is treated like a taller one; 2
            // otherwise.
            invokeSetter(builder, outputWidth <= outputHeight ? 1 : 2, "setOrientation");
            invokeSetter(builder, rotation, "setRotation");
            invokeSetter(builder, density, "setDensityDpi");
            // The device state written here is 3, while isTargetSnapshot only accepts 0, so a
            // snapshot made by this method never passes isTargetSnapshot.
            invokeSetter(builder, 3, "setDeviceState");
            invokeSetter(builder, 1, "setWindowingMode");
            invokeSetter(builder, invokeGetter(base, "getTopActivityComponent"), "setTopActivityComponent");
            invokeSetter(builder, invokeGetter(base, "getAppearance"), "setAppearance");
            invokeSetter(builder, Boolean.TRUE, "setIsRealSnapshot");
            invokeSetter(builder, invokeGetter(base, "isTranslucent"), "setIsTranslucent");
            invokeSetter(builder, invokeGetter(base, "hasImeSurface"), "setHasImeSurface");
            invokeSetter(builder, invokeGetter(base, "getUiMode"), "setUiMode");

            // The low-resolution flag and the ignore-align value are set on the built object, not
            // through the builder: the first goes straight into a field and the second through a
            // method.
            result = ((Method) buildMethod).invoke(builder);
            ((Field) lowResField).setBoolean(result, (Boolean) invokeGetter(base, "isLowResolution"));
            ((Method) ignoreAlignSetter).invoke(result, invokeGetter(base, "getIgnoreAlignPosition"));
        } catch (Throwable error) {
            // Any Throwable, including a NullPointerException from unboxing a null getter result,
            // releases what has been allocated so far. The null checks cover failures that happen
            // before fitBitmap or buffer was assigned. Precise rethrow lets the caught Throwable
            // leave under the method's declared checked exceptions.
            shrinkNode.discardDisplayList();
            sourceBitmap.recycle();
            if (fitBitmap != null) {
                fitBitmap.recycle();
            }
            if (buffer != null) {
                buffer.close();
            }
            throw error;
        }
        // On success the hardware buffer belongs to the new snapshot, so it stays open.
        shrinkNode.discardDisplayList();
        sourceBitmap.recycle();
        fitBitmap.recycle();
        return result;
    }

    /**
     * Writes snapshot into a pooled Parcel with flags 0 and recycles the parcel without reading
     * it, so the bytes are dropped and the call matters only for what the write itself does or
     * throws. recycle runs in finally even when invoke fails.
     */
    public void writeSnapshot(Object snapshot) throws IllegalAccessException, InvocationTargetException {
        Parcel parcel = Parcel.obtain();
        try {
            ((Method) writeParcelMethod).invoke(snapshot, parcel, 0);
        } finally {
            parcel.recycle();
        }
    }

    public boolean isTargetSnapshot(int expectedWidth, int expectedHeight, Object snapshot)
            throws IllegalAccessException, InvocationTargetException {
        // Returns false without calling any getter when snapshot is null or is not an instance of
        // snapshotClass.
        if (snapshot == null || !((Class<?>) snapshotClass).isInstance(snapshot)) {
            return false;
        }
        Point taskSize = (Point) invokeGetter(snapshot, "getTaskSize");
        if (taskSize == null) {
            return false;
        }
        // Unboxed before the condition chain, so a null device state throws NullPointerException
        // instead of returning false.
        int deviceState = (Integer) invokeGetter(snapshot, "getDeviceState");
        // Every check must hold: device state 0, the task size passing
        // DisplayUtils2.isSwappedCodePair, the expected arguments being exactly 1224 by 2912 in
        // either orientation, windowing mode 1, a real snapshot, a valid buffer and no protected
        // content. The && chain stops at the first false, so later getters run only after earlier
        // checks pass.
        return deviceState == 0
                && DisplayUtils2.isSwappedCodePair(taskSize.x, taskSize.y)
                && ((expectedWidth == 1224 && expectedHeight == 2912)
                || (expectedWidth == 2912 && expectedHeight == 1224))
                && ((Integer) invokeGetter(snapshot, "getWindowingMode")).intValue() == 1
                && (Boolean) invokeGetter(snapshot, "isRealSnapshot")
                && (Boolean) invokeGetter(snapshot, "isBufferValid")
                && !(Boolean) invokeGetter(snapshot, "hasProtectedContent");
    }

    public Object invokeGetter(Object target, String name)
            throws IllegalAccessException, InvocationTargetException {
        // Looks the Method up by name and invokes it with no arguments. A name missing from
        // getterMap gives null from the map and a NullPointerException here.
        return ((Method) ((HashMap) getterMap).get(name)).invoke(target);
    }

    /**
     * Passes value as the single argument, and reflection unboxes an Integer or Boolean for a
     * primitive parameter. A name missing from setterMap fails with NullPointerException.
     */
    public void invokeSetter(Object target, Object value, String name)
            throws IllegalAccessException, InvocationTargetException {
        ((Method) ((HashMap) setterMap).get(name)).invoke(target, value);
    }

    /**
     * Reads writeParcelMethod as a list and returns 0 when it is empty.
     */
    public long getPendingDelay() {
        ArrayList pending = (ArrayList) writeParcelMethod;
        if (pending.size() > 0) {
            Assertions.consume(pending.get(0));
            throw null;
        }
        return 0L;
    }

    /**
     * Reads snapshotClass as an ObjectHashMap and walks its slot metadata before clearing the map.
     */
    public void clearPending() {
        ObjectHashMap objectHashMap = (ObjectHashMap) snapshotClass;
        if (objectHashMap.isNotEmpty()) {
            Object[] values = objectHashMap.values;
            long[] metadata = objectHashMap.metadata;
            // The walk ends at metadata[length − 2]. Metadata with fewer than two words skips the
            // walk, and the map is cleared directly.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    // Each metadata word packs eight control bytes; a byte below 0x80 marks a used slot.
                    long word = metadata[group];
                    // The constant has 0x80 in every byte, and the expression keeps a byte's top
                    // bit only when that bit is set and the byte's lowest bit is clear. A group
                    // equal to the mask has every control byte at 0x80 or above, so it holds no
                    // used slot and is skipped.
                    if (((-9187201950435737472L & ~(word << 7)) & word) != -9187201950435737472L) {
                        // Gives 8 for groups before lastGroup and 7 for lastGroup itself. Before
                        // it, group − lastGroup is negative, its complement is non-negative and
                        // the shift gives 0; at lastGroup, ~0 is −1 and the shift gives 1. With
                        // lastGroup 2, groups 0 and 1 scan 8 slots and group 2 scans 7.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((word & 255) < 128) {
                                Assertions.consume(values[(group << 3) + slot]);
                                throw null;
                            }
                            // Brings the next slot's control byte into the low eight bits; the
                            // sign fill from >>= is harmless because only the low byte is tested.
                            word >>= 8;
                        }
                        // Only lastGroup scans fewer than 8 slots, so the walk ends here after it.
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    // Also ends the walk when the mask test skipped the last group.
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
            objectHashMap.clear();
        }
    }

    public void removeEntry(LayoutEntry layoutEntry, boolean immediately) {
        Object value = ((ObjectHashMap) snapshotClass).get(layoutEntry.key);
        value.getClass();
        Assertions.consume(value);
        throw null;
    }

    /**
     * Merges a new item list into the tracked state. It refreshes every placeable and collects
     * tracked keys missing from items in abandonSet. It then places the new leading items before
     * the current ones and the trailing items after them, adds both to items, and empties every
     * scratch collection.
     */
    public void dispatchChanges(int layoutWidth, int layoutHeight, ArrayList items, TransitionHost transitionHost,
            LazyListMeasuredItemFactory lazyListMeasuredItemFactory, boolean anchorToLastItem,
            boolean deferAnimation, int orientation, int windowingMode) {
        ArrayList oldTrailingItems = (ArrayList) setterMap;
        ArrayList oldLeadingItems = (ArrayList) getterMap;
        AbandonSet abandonSet = (AbandonSet) fitRenderer;
        ObjectHashMap objectHashMap = (ObjectHashMap) snapshotClass;
        ArrayList newTrailingItems = (ArrayList) ignoreAlignSetter;
        ArrayList newLeadingItems = (ArrayList) buildMethod;
        TransitionHost previousHost = (TransitionHost) snapshotConstructor;
        // The old host stays in a local for sorting the old lists, and the field now holds the new
        // host, so the next call reads it as the previous one.
        snapshotConstructor = transitionHost;
        int size = items.size();
        for (int index = 0; index < size; index++) {
            LayoutEntry entry = (LayoutEntry) items.get(index);
            int placeableCount = entry.placeables.size();
            for (int placeableIndex = 0; placeableIndex < placeableCount; placeableIndex++) {
                ((MeasuredItem) entry.placeables.get(placeableIndex)).refresh();
            }
        }
        // With nothing tracked, clearPending runs and the method returns here; the placing and
        // merging below are skipped, and the scratch lists keep their contents.
        if (objectHashMap.isEmpty()) {
            clearPending();
            return;
        }
        LayoutEntry firstEntry = (LayoutEntry) ListUtils.first(items);
        // Animation is off only when deferAnimation is true and anchorToLastItem is false.
        boolean shouldAnimate = anchorToLastItem || !deferAnimation;
        Object[] keys = objectHashMap.keys;
        long[] metadata = objectHashMap.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                if (((-9187201950435737472L & ~(word << 7)) & word) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((word & 255) < 128) {
                            // Adds every used key; the index is group × 8 + slot, so group 1 slot
                            // 3 reads keys[11]. The next loop removes the keys that are still in
                            // items.
                            abandonSet.add(keys[((group << 3) + slot)]);
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        int count = items.size();
        for (int index = 0; index < count; index++) {
            LayoutEntry entry = (LayoutEntry) items.get(index);
            Object key = entry.key;
            List list = entry.placeables;
            // After this loop abandonSet holds only tracked keys that are no longer among the
            // items, and each current item's key has been removed from the map.
            abandonSet.remove(key);
            int placeableCount = list.size();
            for (int placeableIndex = 0; placeableIndex < placeableCount; placeableIndex++) {
                ((MeasuredItem) list.get(placeableIndex)).refresh();
            }
            Object entryKey = entry.key;
            Assertions.consume(((ObjectHashMap) snapshotClass).remove(entryKey));
        }
        // A one-element array, so accumulateOffset can keep a running total across calls; it is
        // reset to 0 after each list is handled.
        int[] offset = new int[1];
        if (shouldAnimate && previousHost != null) {
            if (!oldLeadingItems.isEmpty()) {
                if (oldLeadingItems.size() > 1) {
                    // Old lists are ordered using previousHost and new lists using transitionHost;
                    // each comparator gets its host and is fenced before the sort reads it.
                    ItemComparator2 comparator = new ItemComparator2(2);
                    comparator.host = previousHost;
                    VarHandle.storeStoreFence();
                    ListSorter.sortWith(oldLeadingItems, comparator);
                }
                if (oldLeadingItems.size() > 0) {
                    LayoutEntry entry = (LayoutEntry) oldLeadingItems.get(0);
                    accumulateOffset(offset, entry);
                    Object value = objectHashMap.get(entry.key);
                    value.getClass();
                    Assertions.consume(value);
                    entry.getOffset(0);
                    throw null;
                }
                Arrays.fill(offset, 0, 1, 0);
            }
            if (!oldTrailingItems.isEmpty()) {
                if (oldTrailingItems.size() > 1) {
                    ItemComparator2 comparator = new ItemComparator2(0);
                    comparator.host = previousHost;
                    VarHandle.storeStoreFence();
                    ListSorter.sortWith(oldTrailingItems, comparator);
                }
                if (oldTrailingItems.size() > 0) {
                    LayoutEntry entry = (LayoutEntry) oldTrailingItems.get(0);
                    accumulateOffset(offset, entry);
                    Object value = objectHashMap.get(entry.key);
                    value.getClass();
                    Assertions.consume(value);
                    entry.getOffset(0);
                    throw null;
                }
                Arrays.fill(offset, 0, 1, 0);
            }
        }
        Object[] elements = abandonSet.elements;
        long[] setMetadata = abandonSet.metadata;
        int lastSetGroup = setMetadata.length - 2;
        if (lastSetGroup >= 0) {
            int group = 0;
            while (true) {
                long word = setMetadata[group];
                if (((-9187201950435737472L & ~(word << 7)) & word) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastSetGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((word & 255) < 128) {
                            Assertions.consume(objectHashMap.get(elements[((group << 3) + slot)]));
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }

                if (group == lastSetGroup) {
                    break;
                }
                group++;
            }
        }
        if (!newLeadingItems.isEmpty()) {
            if (newLeadingItems.size() > 1) {
                ItemComparator2 comparator = new ItemComparator2(3);
                comparator.host = transitionHost;
                VarHandle.storeStoreFence();
                ListSorter.sortWith(newLeadingItems, comparator);
            }
            int leadingCount = newLeadingItems.size();
            for (int index = 0; index < leadingCount; index++) {
                LayoutEntry entry = (LayoutEntry) newLeadingItems.get(index);
                Object value = objectHashMap.get(entry.key);
                value.getClass();
                Assertions.consume(value);
                int accumulatedOffset = accumulateOffset(offset, entry);
                int mainAxisOffset = 0;
                if (anchorToLastItem) {
                    LayoutEntry lastEntry = (LayoutEntry) ListUtils.last(items);
                    long packed = lastEntry.getOffset(0);
                    // getOffset packs two ints into a long: vertical items take the low 32 bits
                    // and others the high 32. For (10L << 32) | 20, a vertical item gets 20 and a
                    // horizontal one 10.
                    mainAxisOffset = (int) (lastEntry.vertical ? packed & 4294967295L : packed >> 32);
                }
                // Each leading item is placed before the anchor by the running total of extents so
                // far: with extents 40 and 60 and no anchor, the positions are −40 and −100.
                entry.position(mainAxisOffset - accumulatedOffset, layoutWidth, layoutHeight);
                if (shouldAnimate) {
                    removeEntry(entry, true);
                    throw null;
                }
            }
            // The reset makes trailing offsets count from 0.
            Arrays.fill(offset, 0, 1, 0);
        }
        if (!newTrailingItems.isEmpty()) {
            if (newTrailingItems.size() > 1) {
                ItemComparator2 comparator = new ItemComparator2(1);
                comparator.host = transitionHost;
                VarHandle.storeStoreFence();
                ListSorter.sortWith(newTrailingItems, comparator);
            }
            int trailingCount = newTrailingItems.size();
            for (int index = 0; index < trailingCount; index++) {
                LayoutEntry entry = (LayoutEntry) newTrailingItems.get(index);
                Object value = objectHashMap.get(entry.key);
                value.getClass();
                Assertions.consume(value);
                int accumulatedOffset = accumulateOffset(offset, entry);
                // Each trailing item starts at the running total minus its own extent, which is
                // where the previous one ended: extents 30 and 50 give positions 0 and 30.
                entry.position(0 - entry.extent + accumulatedOffset, layoutWidth, layoutHeight);
                if (shouldAnimate) {
                    removeEntry(entry, true);
                    throw null;
                }
            }

        }
        // After the sort the nearest leading item comes first, so reversing puts the farthest
        // first. Inserting at index 0 then keeps items in placement order, and trailing items go
        // at the end.
        Collections.reverse(newLeadingItems);
        items.addAll(0, newLeadingItems);
        items.addAll(newTrailingItems);
        // Emptying the lists and the set means the next call starts with no leftovers.
        oldLeadingItems.clear();
        oldTrailingItems.clear();
        newLeadingItems.clear();
        newTrailingItems.clear();
        abandonSet.clear();
    }

    /**
     * Adds the entry's extent to the running total in offsetArray[0] and returns that total
     * floored at 0; the stored total itself is not floored. getClass() throws NullPointerException
     * for a null entry before the array changes.
     */
    public static int accumulateOffset(int[] offsetArray, LayoutEntry layoutEntry) {
        layoutEntry.getClass();
        offsetArray[0] += layoutEntry.extent;
        return Math.max(0, offsetArray[0]);
    }

    /** LazyLayoutItemAnimator.reset (DisappearingItemsElement): releases and forgets every tracked item. */
    public void reset() {
        clearPending();
    }
}
