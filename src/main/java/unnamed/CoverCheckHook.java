package unnamed;

import android.view.View;

import io.github.libxposed.api.XposedInterface;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

/**
 * The two entries of a cover notification long press. Kind 0 hooks ModalControllerImpl's
 * tryAnimEnterModal(row) and kind 1 the long click itself (see CoverHookTargets). For a row that
 * may get the menu (isCoverableRow), the call runs with a MethodContext installed, so the tiny
 * screen checks inside it pass. Kind 0 also records the entry the modal window now shows, keyed by
 * that window, for the card-width and menu hooks.
 */
public final class CoverCheckHook implements XposedInterface.Hooker {
    public final int kind;
    public CoverNotificationHooks hooks;
    public CoverHookTargets targets;

    public CoverCheckHook(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    public Object intercept(XposedInterface.Chain chain) throws Throwable {
        CoverNotificationHooks hooks = this.hooks;
        Object row = kind == 0 ? chain.getArg(0)
                : targets.rowOf(chain.getThisObject(), chain.getArgs().isEmpty() ? null : chain.getArg(0));
        if (!CoverNotificationHooks.isCoverLongPressEnabled() || !(row instanceof View)
                || !hooks.isCoverableRow((View) row)) {
            return chain.proceed();
        }
        ThreadLocal contextSlot = hooks.rowStates;
        Object previous = contextSlot.get();
        MethodContext current = new MethodContext();
        current.method = kind == 0 ? null : targets.longClickMethod;
        contextSlot.set(current);
        Object result;
        try {
            result = chain.proceed();
        } finally {
            if (previous == null) {
                contextSlot.remove();
            } else {
                contextSlot.set(previous);
            }
        }
        if (kind == 0) {
            View modalView = (View) hooks.modalWindowViewField.get(chain.getThisObject());
            Object entry = hooks.getEntryMethod.invoke(row);
            if (modalView != null && entry != null) {
                AttachLayoutListener state = (AttachLayoutListener) hooks.weakStates.computeIfAbsent(modalView, new InstanceFactory(5));
                state.targetRef = new WeakReference<>(entry);
            }
        }
        return result;
    }
}
