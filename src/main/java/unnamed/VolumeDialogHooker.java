/*
 * Xposed hook on a volume dialog's hide or dismiss path that can cancel the call to keep a cover
 * volume detail open. When hideMethod and dismissMethod are the same Method, the call is judged by
 * its first argument matching keyCode; otherwise three boolean arguments decide. If the call
 * counts as intentional and every view, setting and eligibility check passes, the hook logs and
 * returns null. In every other case it proceeds.
 */
package unnamed;

import android.view.View;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class VolumeDialogHooker implements XposedInterface.Hooker {

	public final int keyCode;
	public final Field dismissedField;
	public final Field previousDismissedField;
	public final Method viewGetter;
	public final Method hideMethod;
	public final Method dismissMethod;

	public VolumeDialogHooker(Method hideMethod, Method dismissMethod, int keyCode, Field dismissedField, Field previousDismissedField, Method viewGetter) {
		this.hideMethod = hideMethod;
		this.dismissMethod = dismissMethod;
		this.keyCode = keyCode;
		this.dismissedField = dismissedField;
		this.previousDismissedField = previousDismissedField;
		this.viewGetter = viewGetter;
	}

	@Override
	public Object intercept(XposedInterface.Chain chain) throws Throwable {
		Object target = chain.getThisObject();
		Method hideMethod = this.hideMethod;
		Method dismissMethod = this.dismissMethod;
		boolean intentionalDismiss;
		// Comparing the two Method objects by identity picks which argument shape to read.
		if (hideMethod == dismissMethod) {
			intentionalDismiss = ((Integer) chain.getArg(0)).intValue() == this.keyCode;
		} else {
			// Matches only the pattern false, true, false in the first three arguments.
			intentionalDismiss = !((Boolean) chain.getArg(0)).booleanValue() && ((Boolean) chain.getArg(1)).booleanValue() && !((Boolean) chain.getArg(2)).booleanValue();
		}
		// With separate methods, previousDismissedField must also be true before the view is
		// checked.
		if (intentionalDismiss && !this.dismissedField.getBoolean(target)
				&& (hideMethod == dismissMethod || this.previousDismissedField.getBoolean(target))) {
			View root = (View) this.viewGetter.invoke(target, null);
			QsDetailLayoutAdapter tracker = LayoutTrackers.find(root);
			if (tracker != null && tracker.lastGroupRef != null && root.isShown() && NativeModule.config().coverNotificationLongPress && RenderInvalidator.isEligible(root)) {
				NativeModule.info(hideMethod == dismissMethod ? "Cover volume detail kept open on floating dialog dismissal" : "Cover volume detail ignored previous dismissal completion");
				// Returning null skips the original method, so the dialog is not hidden.
				return null;
			}
		}
		return chain.proceed();
	}
}
