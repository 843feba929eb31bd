/*
 * Adapts a (String, Throwable) pair to one of two NativeModule static calls, chosen by kind. The
 * one-argument constructor sets kind 0, which calls logHookResult with the stored module. The
 * no-argument constructor sets kind 1, which calls reportFailure; that constructor never sets
 * module, so module is null there.
 */
package unnamed;

import com.belvenix.module.NativeModule;

import java.util.function.BiConsumer;

public final class NativeModuleErrorConsumer implements BiConsumer
{
    public final int kind;
    public NativeModule module;
    
    public NativeModuleErrorConsumer(final NativeModule module) {
        super();
        this.kind = 0;
        this.module = module;
    }
    
    @Override
    public final void accept(final Object o, final Object o2) {
        final int kind = this.kind;
        final NativeModule module = this.module;
        // The arguments are cast unchecked, so a caller must pass a String and a Throwable.
        final String s = (String)o;
        final Throwable throwable = (Throwable)o2;
        switch (kind) {
            case 0:
                NativeModule.logHookResult(module, s, throwable);
                return;
            default:
                NativeModule.reportFailure(module, s, throwable);
                return;
        }
    }
    
    public NativeModuleErrorConsumer() {
        super();
        this.kind = 1;
    }
}
