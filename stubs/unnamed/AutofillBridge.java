// Stands in for Compose UI's AndroidAutofillManager as the autofill request lambda reads it: the reused bounds
// rect, the platform AutofillManager (managerHolder.service) and the host view.
package unnamed;

import android.graphics.Rect;

public class AutofillBridge {
    public final Rect bounds = new Rect();
    public ManagerHolder managerHolder;
    public ComposeHostView view;

    /** PlatformAutofillManagerImpl: holds the platform's android.view.autofill.AutofillManager. */
    public static final class ManagerHolder {
        public Object service;
    }
}
