/*
 * Xposed hook body for an input method service, with its behaviour chosen by hookType. Each mode
 * acts only when the hooked object's exact class equals targetClass, starts a CoverImeHook session
 * before the original method runs, and then lets the call proceed. Mode 0 uses the service's
 * current editor info; modes 1 and 2 take the EditorInfo from the first argument. Mode 2 also
 * requests a refresh and an insets update afterwards if the callback's service is still this
 * object.
 */
package unnamed;

import android.inputmethodservice.InputMethodService;
import android.view.inputmethod.EditorInfo;

import io.github.libxposed.api.XposedInterface;

public final class InputMethodHook implements XposedInterface.Hooker {
    public CoverImeHook callback;
    public Class targetClass;
    public final int hookType;

    public InputMethodHook(int opcode) {
        this.hookType = opcode;
    }

    public final Object intercept(XposedInterface.Chain chain) {
        switch (hookType) {
            case 0: {
                CoverImeHook coverIme = callback;
                Class<?> expectedTarget = targetClass;
                // The class is compared with ==, so subclasses of targetClass are skipped;
                // Boolean.TRUE.equals also treats a null first argument as false.
                if (Boolean.TRUE.equals(chain.getArg(0)) && expectedTarget == chain.getThisObject().getClass()) {
                    InputMethodService service = (InputMethodService) chain.getThisObject();
                    EditorInfo info = service.getCurrentInputEditorInfo();
                    boolean inputOn = service.isInputViewShown();
                    coverIme.startSession(service, info, true, !inputOn);
                }
                return chain.proceed();
            }
            case 1: {
                CoverImeHook coverIme = callback;
                if (targetClass == chain.getThisObject().getClass()) {
                    InputMethodService service = (InputMethodService) chain.getThisObject();
                    coverIme.startSession(service,
                            (EditorInfo) chain.getArg(0), false, false);
                }
                return chain.proceed();
            }
            default: {
                CoverImeHook coverIme = callback;
                if (targetClass == chain.getThisObject().getClass()) {
                    InputMethodService sv = (InputMethodService) chain.getThisObject();
                    coverIme.startSession(sv, (EditorInfo) chain.getArg(0), true, false);
                }
                Object invokeResult = chain.proceed();
                if (coverIme.service == chain.getThisObject()) {
                    coverIme.scheduleRefresh();
                    coverIme.scheduleInsets();
                }
                return invokeResult;
            }
        }
    }
}
