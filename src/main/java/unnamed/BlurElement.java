/*
 * Modifier element that builds and updates an AutofillToggleItem node from enabled, delegate,
 * clip, inverted, padding and transform. f creates the node with a SwitchAction of kind 3 that
 * carries transform and enabled, plus a LocalSpec that points back at the node. g pushes the
 * element's properties into an existing node and invalidates semantics only when enabled flips.
 * equals and hashCode cover the same six fields, and equals compares transform by identity.
 */
package unnamed;

import java.lang.invoke.VarHandle;

final class BlurElement extends ModifierElement2 {
    public final CoroutineDelegate delegate;
    public final boolean enabled;
    public final BodyLambda transform;
    public final boolean clip;
    public final boolean inverted;
    public final Padding2 padding;

    public BlurElement(boolean enabled, CoroutineDelegate delegate, boolean clip, boolean inverted, Padding2 padding, BodyLambda transform) {
        this.enabled = enabled;
        this.delegate = delegate;
        this.clip = clip;
        this.inverted = inverted;
        this.padding = padding;
        this.transform = transform;
    }

    @Override
    public ModifierNode f(){
        SwitchAction buildAction = new SwitchAction(3);
        BodyLambda transform = this.transform;
        buildAction.target = transform;
        boolean enabled = buildAction.enabled = this.enabled;
        // The store-store fences keep the field writes above from being reordered past the stores
        // that follow, so the action and spec are fully written before another object refers to
        // them.
        VarHandle.storeStoreFence();
        AutofillToggleItem node = new AutofillToggleItem(this.delegate, null, this.clip, this.inverted, null, this.padding, buildAction);

        node.enabled = enabled;
        node.listener = transform;

        LocalSpec invalidatorNode = new LocalSpec(1);

        invalidatorNode.e = node;
        VarHandle.storeStoreFence();
        // node and invalidatorNode refer to each other. g() passes this same spec back on every
        // update.
        node.spec = invalidatorNode;
        VarHandle.storeStoreFence();
        return node;
    }

    @Override
    public void g(ModifierNode node){
        var blurEffectNode = (AutofillToggleItem) node;
        // Semantics are invalidated only on a real change of enabled, while the listener and the
        // other properties are reassigned on every update.
        if (blurEffectNode.enabled != enabled) {
            blurEffectNode.enabled = enabled;
            ComposeOps.invalidateSemantics(blurEffectNode);
        }
        blurEffectNode.listener = this.transform;
        blurEffectNode.s1(this.delegate, null, this.clip, this.inverted, null, padding, blurEffectNode.spec);
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(enabled);
        result = 31 * result + (delegate != null ? delegate.hashCode() : 0);
        // Multiplying by 961, which is 31 times 31, advances the hash by two positions before clip
        // is mixed in.
        result = Assertions.mixBoolean(result * 961, 31, clip);
        result = Assertions.mixBoolean(result, 31, inverted);
        result = Assertions.mixInt(padding.a, result, 31);
        result = transform.hashCode() + result;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        final BlurElement e = (BlurElement) other;
        if (enabled != e.enabled ||
                !ActionConstants.areEqual(delegate, e.delegate) ||
                clip != e.clip ||
                inverted != e.inverted ||
                !padding.equals(e.padding) ||
                transform != e.transform) {
            return false;
        }
        return true;
    }
}
