/*
 * Xposed hooker around a panel state-transition method. Before proceeding, it notes whether the
 * component is a panelClass instance in originalState. Afterwards, if the module config is enabled
 * and the state is now destinationState, it checks the display's real size with
 * DisplayUtils2.isSwappedCodePair. When that check passes, it restores the header's alpha and
 * resets the screen view through alternativeMethod. All reflective members must be resolved before
 * the hook is installed.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class PanelVisibilityHook implements XposedInterface.Hooker {
    public Class panelClass;
    public Field componentField;
    public Method stateMethod;
    public int originalState;
    public int destinationState;
    public Field ownerField;
    public Field targetsField;
    public Method positionMethod;
    public Method alternativeMethod;
    public Field delegateField;

    public PanelVisibilityHook() {
    }

    public final Object intercept(XposedInterface.Chain chain) {
        try {
            Class<?> panelClass = this.panelClass;
            Field componentField = this.componentField;
            Method stateMethod = this.stateMethod;
            int originalState = this.originalState;
            int destinationState = this.destinationState;
            Field ownerField = this.ownerField;
            Field targetsField = this.targetsField;
            Method positionMethod = this.positionMethod;
            Method alternativeMethod = this.alternativeMethod;
            Field delegateField = this.delegateField;
            Object target = chain.getThisObject();
            // Evaluated before proceed, because the hooked call changes the state this checks.
            boolean isCovered =
                panelClass.isInstance(componentField.get(target))
                    && ((Integer) stateMethod.invoke(target)).intValue() == originalState;
            // The hooked method's own result is returned unchanged on every path.
            Object rotation = chain.proceed();
            if (isCovered && NativeModule.config().enabled
                    && ((Integer) stateMethod.invoke(target)).intValue() == destinationState) {
                Object owner = ownerField.get(target);
                // Identity check: only acts when the component is the owner object itself.
                if (componentField.get(target) == owner) {
                    View screenView = (View) targetsField.get(owner);
                    Display display = screenView.getDisplay();
                    // getDisplay() can return null for a detached view, so both checks guard
                    // getRealMetrics.
                    if (display != null && screenView.isAttachedToWindow()) {
                        DisplayMetrics metrics = new DisplayMetrics();
                        // Real metrics give the full display size, which is passed to the
                        // size-pair check.
                        display.getRealMetrics(metrics);
                        if (DisplayUtils2.isSwappedCodePair(metrics.widthPixels, metrics.heightPixels)) {
                            View headerView = (View) positionMethod.invoke(owner);
                            // Written only when different, so a fully opaque header is not set
                            // again.
                            if (headerView.getAlpha() != 1.0f) {
                                headerView.setAlpha(1.0f);
                            }
                            // The reset runs if alpha or either scale is off 1.0, and passes 1.0f
                            // with the view to the delegate.
                            if (screenView.getAlpha() != 1.0f || screenView.getScaleX() != 1.0f || screenView.getScaleY() != 1.0f) {
                                alternativeMethod.invoke(delegateField.get(owner), screenView, Float.valueOf(1.0f));
                            }
                        }
                    }
                }
            }
            return rotation;
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, including checked reflection exceptions.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
