/*
 * Adapts a generic seven-argument invoke call to ContentRenderer2.render. It casts the five
 * untyped arguments, builds an int of per-argument flag bits from num and from composer results,
 * then either renders or calls composer.U(), and always returns ph2.a.
 */
package unnamed;

public final class ComposableInvoker implements Invoker {
    @Override // unnamed.Invoker
    public final Object invoke(Object obj, Boolean bool, Object obj2, Object obj3, Object obj4, Composer composer, Integer num) {
        int i;
        String str = (String) obj;
        boolean booleanValue = bool.booleanValue();
        ModifierData modifierData = (ModifierData) obj2;
        BodyLambdaWithArgs bodyLambdaWithArgs = (BodyLambdaWithArgs) obj3;
        Producer producer = (Producer) obj4;
        int intValue = num.intValue();
        c61 instance = c61.a;
        // Each argument owns a slot three bits apart: instance uses mask 6, str 48, the boolean
        // 384, modifierData 3072, the lambda 24576 and producer 196608. A slot already nonzero in
        // num is kept; otherwise one of its two bits is set from the composer call, for example 4
        // or 2 in the first slot.
        if ((intValue & 6) == 0) {
            i = intValue | (composer.f(instance) ? 4 : 2);
        } else {
            i = intValue;
        }
        if ((intValue & 48) == 0) {
            i |= composer.f(str) ? 32 : 16;
        }
        if ((intValue & 384) == 0) {
            i |= composer.g(booleanValue) ? 256 : 128;
        }
        if ((intValue & 3072) == 0) {
            i |= composer.f(modifierData) ? 2048 : 1024;
        }
        if ((intValue & 24576) == 0) {
            i |= composer.h(bodyLambdaWithArgs) ? 16384 : 8192;
        }
        if ((196608 & intValue) == 0) {
            i |= composer.h(producer) ? 131072 : 65536;
        }
        // The second argument is false only when the masked bits equal 599186, meaning bit 0 is
        // clear and bits 1, 4, 7, 10, 13, 16 and 19 are set; only num can supply bit 19.
        if (composer.R(i & 1, (i & 599187) != 599186)) {
            // Rearranges the flags into render's parameter order. The str, boolean and modifier
            // slots shift down three bits, instance's slot moves up nine to follow them, the
            // lambda and producer slots stay where they are, and bit 0 is dropped.
            ContentRenderer2.render(str, booleanValue, modifierData, instance, bodyLambdaWithArgs, producer, composer, (i & 458752) | ((i >> 3) & 1022) | ((i << 9) & 7168) | (i & 57344));
        } else {
            composer.U();
        }
        return ph2.a;
    }
}
