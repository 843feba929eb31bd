/*
 * ItemSource backed by a lazy item provider. size and content types come from itemProvider.
 * keyIndexMap is tried first for an item's key and also answers key-to-index lookups. bind emits
 * each item through the composer by wrapping a SwitchedLambda for the index in
 * CommonUtils.AnimatedItem, then attaches an ApplierCallback carrying this, the index and the key
 * to the composer's current node if there is one. Equality and hashing depend only on
 * itemProvider.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class LazyItemsProvider implements ItemSource {
    public LayoutInfoHolder slotTable;
    public TransitionHost itemProvider;
    public mw0 itemScope;
    public k6 keyIndexMap;

    @Override
    public int size() {
        TransitionHost provider = this.itemProvider;
        return provider.C().a;
    }

    @Override
    public Object itemAt(int index) {
        k6 keys = this.keyIndexMap;
        Object[] keyArray = (Object[]) keys.c;
        // The array holds a window of indices starting at keys.a; for example, with keys.a 10,
        // index 12 reads slot 2.
        int localIndex = index - keys.a;
        Object key;
        // An index outside that window, or a null entry, falls back to itemProvider.D.
        if (localIndex >= 0 && localIndex < keyArray.length) {
            key = keyArray[localIndex];
        } else {
            key = null;
        }

        if (key != null) {
            return key;
        } else {
            return this.itemProvider.D(index);
        }
    }

    @Override
    public Object typeOf(int index) {
        es0 interval = this.itemProvider.b.b(index);
        // The index is made relative to the start of its interval before it is passed to apply;
        // for example, an interval starting at 5 turns index 7 into 2.
        int localIndex = index - interval.a;
        return interval.c.a().apply(localIndex);
    }

    @Override
    public int indexOf(Object key) {
        return this.keyIndexMap.c(key);
    }

    @Override
    public void bind(int index, Object key, Composer composer, int changed) {
        composer.b0(-462424778);
        // Each of the three composer checks adds one of two bits: 4 or 2 for the index, 32 or 16
        // for the key, 256 or 128 for this. For example, changed 0 with all three true gives 292.
        int bits = changed | (composer.d(index) ? 4 : 2) | (composer.h(key) ? 32 : 16) | (composer.f(this) ? 256 : 128);

        // The second argument is false only when bits & 147 equals 146. For example, changed 0
        // with all three checks false gives 2|16|128 = 146.
        if (composer.R(bits & 1, (bits & 147) != 146)) {
            SwitchedLambda content = new SwitchedLambda(1);
            content.target = this;
            content.index = index;
            // The fence makes the target and index stores visible before the lambda is handed to
            // rememberMutableState.
            VarHandle.storeStoreFence();

            ComposableLambdaImpl body = CommonUtils.rememberMutableState(-824725566, content, composer);

            CommonUtils.AnimatedItem(
                    key,
                    index,
                    slotTable.s,
                    body,
                    composer,
                    0xC00 | (bits >> 3 & 14) | bits << 3 & 112
            );
        } else {
            composer.U();
        }

        op1 node = composer.s();
        // Runs whether or not the content was emitted, so the callback is set on any node the
        // composer returns.
        if (node != null) {
            ApplierCallback callback = new ApplierCallback(6);
            callback.target = this;
            callback.index = index;
            callback.key = key;
            VarHandle.storeStoreFence();

            node.d = callback;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof LazyItemsProvider)) {
            return false;
        } else {
            LazyItemsProvider provider = (LazyItemsProvider) obj;
            // Two providers compare through ActionConstants.j on itemProvider alone; the other
            // fields play no part, which keeps equals consistent with hashCode.
            return ActionConstants.j(this.itemProvider, provider.itemProvider);
        }
    }

    @Override
    public int hashCode() {
        return this.itemProvider.hashCode();
    }

}
