/*
 * Given a TextView whose parent is a FrameLayout, builds a SearchBarInjector that holds the view
 * and the target only through weak references, a click handler bound to the hook, a copy of the
 * view's layout params and the parent's focusability.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.util.function.Function;

public final class WeakViewBinder implements Function {
    public FlipLauncherHook context;
    public Object target;

    @Override
    public final Object apply(Object v) {
        FlipLauncherHook context = this.context;
        Object target = this.target;
        // A non-TextView argument throws ClassCastException here.
        View view = (TextView) v;

        WeakReference targetRef = new WeakReference(target);

        SearchOverlayAttacher attacher = new SearchOverlayAttacher();
        attacher.state = context;
        attacher.targetRef = targetRef;

        // The fence makes the attacher's fields visible before it is handed to the injector.
        VarHandle.storeStoreFence();

        SearchBarInjector injector = new SearchBarInjector();
        injector.containerRef = new WeakReference(null);
        injector.viewRef = new WeakReference(view);
        injector.clickHandler = attacher;

        // The params must be FrameLayout.LayoutParams and the parent a FrameLayout; a detached
        // view has a null parent, so the focusability read throws NullPointerException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        // The injector gets its own params built from the view's, so later edits to either do not
        // affect the other.
        injector.childLayoutParams = new FrameLayout.LayoutParams(params);
        injector.savedFocusability = ((FrameLayout) view.getParent()).getDescendantFocusability();

        VarHandle.storeStoreFence();
        return injector;
    }
}
