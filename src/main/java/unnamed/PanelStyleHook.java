package unnamed;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * MainPanelController.updatePanelStyle (kind 1): the style pass resets the panel's params, so on
 * the landscape cover the single centred panel is laid out again afterwards (updateViewLayout).
 */
public final class PanelStyleHook implements XposedInterface.Hooker {
    public final int kind;
    public Method getViewMethod;
    public Field containerField;
    public Field rightPanelField;
    public Field widthField;

    public PanelStyleHook(int kind) {
        this.kind = kind;
    }

    public Object intercept(XposedInterface.Chain chain) throws Throwable {
        Object result = chain.proceed();
        CoverViewUtils.updateViewLayout(chain.getThisObject(), getViewMethod, containerField, rightPanelField, widthField);
        return result;
    }
}
