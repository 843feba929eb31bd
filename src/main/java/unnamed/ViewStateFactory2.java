/*
 * A constructor reference for ViewStateHolder taking one View. invoke builds a holder whose
 * primary is the view and whose secondary is a Lazy made by CommonUtils.createStrategy from
 * LazyThreadSafetyMode.NONE and a Holder2 variant 10 bound to the view.
 */
package unnamed;

import android.view.View;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.lang.invoke.VarHandle;

public final class ViewStateFactory2 extends MethodReference implements BodyLambda {
    /**
     * Single shared instance describing ViewStateHolder's one-View constructor, with arity 1.
     */
    public static final ViewStateFactory2 CONSTRUCTOR_REF = new ViewStateFactory2(1, ViewStateHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    public ViewStateFactory2(int arity, Class owner, String name, String sig, int flags) {
        super(arity, owner, name, sig, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        ViewStateHolder holder = new ViewStateHolder();
        holder.primary = view;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        Holder2 factory = new Holder2(10);
        factory.value = view;
        // The fence orders the factory's value store before it is passed to createStrategy.
        VarHandle.storeStoreFence();
        Lazy strategy = CommonUtils.createStrategy(mode, factory);
        holder.secondary = strategy;
        new ImmHelper30(view);
        VarHandle.storeStoreFence();
        return holder;
    }
}
