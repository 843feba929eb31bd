/*
 * Function-reference object for ViewParent.getParent: invoke casts its one argument to ViewParent
 * and returns that view's parent, which is null at the top of the hierarchy.
 */
package unnamed;

import android.view.ViewParent;

public final class ViewParentGetter extends MethodReference implements BodyLambda {
    public static final int FLAGS;

    static {
        FLAGS = 0;
        new ViewParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);
    }

    @Override
    public final Object invoke(final Object o) {
        return ((ViewParent)o).getParent();
    }

    public ViewParentGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
