// Stands in for AndroidX Core's ViewCompat.getAutofillId and AutofillIdCompat: the view's AutofillId, wrapped
// (autofillId holds the platform object).
package unnamed;

import android.view.View;

public final class AutofillHelper {
    public final Object autofillId;

    public AutofillHelper(Object autofillId) {
        this.autofillId = autofillId;
    }

    public static AutofillHelper getAutofillId(View view) {
        return new AutofillHelper(view.getAutofillId());
    }
}
