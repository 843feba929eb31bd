/*
 * A two-argument function whose behaviour depends on variant. Variant 0 treats its arguments as a
 * Composer and a change mask and forwards them to the ComposableLambdaImpl held in value. Any
 * other variant unpacks a PackedLong and launches an OffsetLaunchTask on the OffsetHandler's
 * coroutine scope. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoundReferenceLambda extends NamedTypedValue implements Function2 {
    public final int variant;

    public BoundReferenceLambda(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        // The superclass takes the same arguments in a different order: i, i2, cls, obj, str,
        // str2.
        super(i, i2, cls, obj, str, str2);
        this.variant = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ((ComposableLambdaImpl) this.value).invoke(changed, composer);
                return Unit.INSTANCE;
            case 1:
                long longValue = ((PackedLong) obj).value;
                OffsetHandler handler = (OffsetHandler) this.value;
                // This branch and the default differ only in the task's last argument: 2 here and
                // 1 there.
                CoroutineLauncher.launch(handler.scopeOwner.getCoroutineScope(), null, new OffsetLaunchTask(handler, longValue, null, 2), 3);
                return Unit.INSTANCE;
            default:
                long longValue2 = ((PackedLong) obj).value;
                OffsetHandler handler2 = (OffsetHandler) this.value;
                CoroutineLauncher.launch(handler2.scopeOwner.getCoroutineScope(), null, new OffsetLaunchTask(handler2, longValue2, null, 1), 3);
                return Unit.INSTANCE;
        }
    }
}
