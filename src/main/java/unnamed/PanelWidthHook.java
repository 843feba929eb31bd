package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * MainPanelController hooks that follow the single centred panel on the landscape cover. Kind 0,
 * overrideHeaderLayoutParams(params): the header gets the panel's width and left edge. Kind 1,
 * getPanelBorder(boolean): the border beside the panel is the space left of the centred panel.
 * Off the cover both leave the original result.
 */
public final class PanelWidthHook implements XposedInterface.Hooker {
    public final int kind;
    public Method getViewMethod;
    public Field widthField;

    public PanelWidthHook(int kind) {
        this.kind = kind;
    }

    public Object intercept(XposedInterface.Chain chain) throws Throwable {
        Object result = chain.proceed();
        Object panel = chain.getThisObject();
        View view = (View) getViewMethod.invoke(panel);
        if (!CoverViewUtils.shouldAdjustView(view)) {
            return result;
        }
        int width = widthField.getInt(panel);
        if (width <= 0) {
            return result;
        }
        android.graphics.Rect rect = CoverViewUtils.computeRect(view.getDisplay().getRotation(), width);
        if (kind == 0) {
            Object params = chain.getArg(0);
            if (params instanceof FrameLayout.LayoutParams) {
                CoverViewUtils.fillLayoutParams((FrameLayout.LayoutParams) params, rect, false);
            }
            return result;
        }
        return result instanceof Integer ? Integer.valueOf(rect.left) : result;
    }
}
