/*
 * Each intercepted call reads innerField from the hooked object, then outerField from that result,
 * to reach a View. It passes that view's Context to delegate.proceed with the chain when
 * NotificationHooks.isViewVisible accepts the view, and null otherwise. outerField, innerField and
 * delegate must be set before the first call, and every variant value takes this same path.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Field;

public final class FieldChainHooker implements XposedInterface.Hooker {
    public final int variant;

    public Field outerField;

    public Field innerField;

    public FontLoadTask delegate;

    public FieldChainHooker(int variant) {
        this.variant = variant;
    }

    /**
     * Any Throwable, such as a NullPointerException from an unset field or an
     * IllegalAccessException from Field.get, leaves through sneakyThrow without being wrapped.
     */
    public final Object intercept(final XposedInterface.Chain chain) {
        try {
            Context context = null;
            switch (variant) {
                case 0:
                    final View view = (View) outerField.get(innerField.get(chain.getThisObject()));
                    return delegate.proceed(NotificationHooks.isViewVisible(view) ? view.getContext() : context, chain);
                case 1:
                    final View view1 = (View) outerField.get(innerField.get(chain.getThisObject()));
                    return delegate.proceed(NotificationHooks.isViewVisible(view1) ? view1.getContext() : context, chain);
                default:
                    final View view2 = (View) outerField.get(innerField.get(chain.getThisObject()));
                    return delegate.proceed(NotificationHooks.isViewVisible(view2) ? view2.getContext() : context, chain);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
