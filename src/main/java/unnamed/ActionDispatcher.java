/*
 * Turns content blocks into entries on a shared k6 channel and finds an entry's index by key.
 * dispatchAction boxes the optional tags and the key in ConstantKey holders, wraps the block in a
 * BlockHolder inside an aq, and hands the resulting by0 to the channel with type 1. dispatchEvent
 * passes factories the caller built straight through, with any type the caller gives.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ActionDispatcher extends TransitionHost {
    public k6 actionChannel;

    /**
     * Bit 0 of iMask replaces str with null. str travels as the tags argument, so the key slot is
     * always null on this path.
     */
    public static void launchAction(ActionDispatcher actionDispatcher, String str, fk0 block, int iMask) {
        if ((iMask & 1) != 0) {
            str = null;
        }
        actionDispatcher.dispatchAction(str, null, block);
    }

    @Override
    public final k6 C() {
        return actionChannel;
    }

    public final void dispatchAction(Object objTags, String key, fk0 block) {
        k6 channel = actionChannel;
        ConstantKey entriesBox;
        // Null tags leave the first by0 slot null, while the key is boxed even when it is null.
        if (objTags != null) {
            entriesBox = new ConstantKey(18);
            entriesBox.value = objTags;
            VarHandle.storeStoreFence();
        } else {
            entriesBox = null;
        }
        ConstantKey transitionsBox = new ConstantKey(18);
        transitionsBox.value = key;
        VarHandle.storeStoreFence();
        BlockHolder holder = new BlockHolder(1);
        holder.block = block;
        VarHandle.storeStoreFence();
        aq actionContent = new aq(-857469575, true, holder);
        channel.a(1, new by0(entriesBox, transitionsBox, actionContent));
    }

    public final void dispatchEvent(int type, ak0 entryFactory, ak0 transitionFactory, aq content) {
        actionChannel.a(type, new by0(entryFactory, transitionFactory, content));
    }

    /** The item index of a key (LazyLayoutItemProvider.getIndex): searched over the items' keys, -1 when unknown. */
    @Override
    public final int keyOf(Object key) {
        k6 channel = actionChannel;
        // Linear scan where the first equal item wins; a null key throws NullPointerException.
        for (int index = 0; index < channel.a; index++) {
            if (key.equals(D(index))) {
                return index;
            }
        }
        return -1;
    }

    /** LazyListScope.item$default under the name MultiStepLambda calls it by: the same as launchAction. */
    public static void addItem(ActionDispatcher actionDispatcher, String key, fk0 content, int iMask) {
        launchAction(actionDispatcher, key, content, iMask);
    }
}
