package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

public interface EffectFactory {
    
    /**
     * Runs param after kind milliseconds in the given context; disposing the handle cancels it.
     */
    DisposableHandle createEffect(long kind, Runnable param, LayoutModifierChain chain);
    
    void applyEffect(long kind, CancellableContinuation target);
}
