package unnamed;

public interface EffectFactory {
    
    /**
     * Creates an effect node of the given kind for a modifier chain.
     */
    EffectNode createEffect(long kind, EffectSpec param, LayoutModifierChain chain);
    
    void applyEffect(long kind, EffectTarget target);
}
