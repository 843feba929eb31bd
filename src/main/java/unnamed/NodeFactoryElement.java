/*
 * Holds fixed settings for a BooleanSettingItem node: createNode builds a node from them, and
 * updateNode pushes them into an existing node. equals and hashCode decide whether two elements
 * carry the same settings.
 */
package unnamed;

final class NodeFactoryElement extends ModifierElement2 {
    public final boolean reverse;
    public final CoroutineDelegate brushState;
    public final AnimationSpecFactory spec;
    public final boolean clip;
    public final boolean fillMax;
    public final Padding2 insets;
    public final Producer placement;

    public NodeFactoryElement(boolean reverse, CoroutineDelegate brushState, AnimationSpecFactory spec, boolean clip, boolean fillMax, Padding2 insets, Producer placement) {
        this.reverse = reverse;
        this.brushState = brushState;
        this.spec = spec;
        this.clip = clip;
        this.fillMax = fillMax;
        this.insets = insets;
        this.placement = placement;
    }

    @Override
    public final ModifierNode createNode() {
        Producer producer = this.placement;
        CoroutineDelegate coroutineDelegate = this.brushState;
        AnimationSpecFactory animationSpecFactory = this.spec;
        boolean clip = this.clip;
        boolean fillMax = this.fillMax;
        Padding2 padding2 = this.insets;
        // The fifth argument is null here as it is in update, and checked is set from reverse
        // after construction.
        BooleanSettingItem booleanSettingItem = new BooleanSettingItem(coroutineDelegate, animationSpecFactory, clip, fillMax, null, padding2, producer);
        booleanSettingItem.checked = this.reverse;
        return booleanSettingItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class<?> cls = obj.getClass();
                if (NodeFactoryElement.class == cls) {
                    NodeFactoryElement nodeFactoryElement = (NodeFactoryElement) obj;
                    // brushState and spec may be null and go through ActionConstants.areEqual, and
                    // insets uses equals. placement must be the same instance, so two distinct but
                    // equal producers make the elements unequal.
                    if (this.reverse == nodeFactoryElement.reverse && ActionConstants.areEqual(this.brushState, nodeFactoryElement.brushState) && ActionConstants.areEqual(this.spec, nodeFactoryElement.spec) && this.clip == nodeFactoryElement.clip && this.fillMax == nodeFactoryElement.fillMax && this.insets.equals(nodeFactoryElement.insets) && this.placement == nodeFactoryElement.placement) {
                        return true;
                    }
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31, and a null brushState or spec contributes 0. insets and
        // placement are dereferenced directly and must be non-null.
        int result = Boolean.hashCode(this.reverse) * 31;
        CoroutineDelegate brushState = this.brushState;
        int hash = (result + (brushState != null ? brushState.hashCode() : 0)) * 31;
        AnimationSpecFactory animationSpecFactory = this.spec;
        return this.placement.hashCode() + HashCodes.mixValue(this.insets.value, HashCodes.mixBoolean(HashCodes.mixBoolean((hash + (animationSpecFactory != null ? animationSpecFactory.hashCode() : 0)) * 31, 31, this.clip), 31, this.fillMax), 31);
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
        BooleanSettingItem booleanSettingItem = (BooleanSettingItem) modifierNode;
        boolean current = booleanSettingItem.checked;
        boolean reverse = this.reverse;
        // Semantics are invalidated only when checked actually flips; the remaining settings are
        // always passed to update.
        if (current != reverse) {
            booleanSettingItem.checked = reverse;
            ComposeOps.invalidateSemantics(booleanSettingItem);
        }
        booleanSettingItem.update(this.brushState, this.spec, this.clip, this.fillMax, null, this.insets, this.placement);
    }
}
