package unnamed;

import android.inputmethodservice.InputMethodService;
import android.view.MotionEvent;

import java.util.function.Predicate;

/**
 * A test chosen by kind. Kind 0 (owner: CoverImeHook) accepts the input method services of the
 * package the cover IME hook serves; the configuration hook leaves every other service alone.
 * Kind 1 (target: AppSearchOverlay) hands a touch event to the overlay's own view dispatch and
 * reports whether it was consumed.
 */
public final class ConfigHook implements Predicate<Object> {
    public final int kind;
    public CoverImeHook owner;
    public Object target;

    public ConfigHook(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        if (kind == 0) {
            return value instanceof InputMethodService
                    && owner.packageName.equals(((InputMethodService) value).getPackageName());
        }
        return AppSearchOverlay.dispatchToSuper((AppSearchOverlay) target, (MotionEvent) value);
    }
}
