/*
 * Composable function body taking a composer and changed flags. When composer1.R approves, it
 * copies its slot lambdas and settings into a new ComposableSlotContent, remembers that under a
 * fixed key, and runs it inside ProvideLocals with four provided values. Those values are built
 * from startColor, endColor, items and keys. When R does not approve, it calls U() and builds
 * nothing.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotLambda implements Function2 {
    public Function2 headerContent;
    public Function2 titleContent;
    public Function2 actionContent;
    public Function2 iconContent;
    public int flags;
    public Function2 trailingContent;
    public int mode;
    public Function2 leadingContent;
    public DelegatingMeasurer animState;
    public ComposableLambdaImpl theme;
    public List items;
    public u42 startColor;
    public u42 endColor;
    public List keys;

    public ComposableSlotLambda() {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        int changedValue = ((Integer) changed).intValue();

        // The first argument is bit 0 of changed. The second is true unless the low two bits equal
        // 2: for example, changed 2 gives false and changed 3 gives true.
        if (!composer1.R(changedValue & 1, (changedValue & 3) != 2)) {
            composer1.U();
        } else {
            ComposableSlotContent lambda = new ComposableSlotContent(1);

            // startColor, endColor, items and keys reach the content only through these providers;
            // they are not copied into the lambda.
            ProvidedValue[] providers = new ProvidedValue[]{
                    a61.a.a(startColor),
                    a61.b.a(endColor),
                    a61.c.a(items),
                    a61.d.a(keys)
            };

            lambda.headerContent = headerContent;
            lambda.titleContent = titleContent;
            lambda.actionContent = actionContent;
            lambda.iconContent = iconContent;
            lambda.flags = flags;
            lambda.trailingContent = trailingContent;
            lambda.mode = mode;
            lambda.leadingContent = leadingContent;
            lambda.theme = theme;
            lambda.animState = animState;
            // The fence orders all the field stores above before the lambda is handed to
            // rememberMutableState, so a reader of the stored lambda sees its populated fields.
            VarHandle.storeStoreFence();

            int startChunks = 48;
            ComposableLambdaImpl snapshot = CommonUtils.rememberMutableState(-1647484281, lambda, composer1);

            CommonUtils.ProvideLocals(providers, snapshot, composer1, startChunks);

        }
        return Unit.INSTANCE;
    }

}
