package unnamed;

import android.view.View;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Field;

/**
 * After the control-center header is sized again (kind 0: ControlCenterHeaderController's
 * updateDimens, kind 1: CombinedHeaderController's updateControlCenterHeaderLayout), its view
 * (viewField) gets an adjuster, which asks for a new layout when the cutout inset it needs differs
 * from the one applied.
 */
public final class HeaderViewHook implements XposedInterface.Hooker {
    public final int kind;
    public Field viewField;

    public HeaderViewHook(int kind) {
        this.kind = kind;
    }

    public Object intercept(XposedInterface.Chain chain) throws Throwable {
        Object result = chain.proceed();
        Object header = viewField.get(chain.getThisObject());
        if (header instanceof View && ((View) header).isAttachedToWindow()) {
            View view = (View) header;
            CoverViewUtils.stateFor(view).onViewAttachedToWindow(view);
        }
        return result;
    }
}
