// Compose UI's ContentDataType values that the code reads (ContentDataType.Toggle).
package unnamed;

import android.view.View;

public final class AutofillTypes {
    private AutofillTypes() {
    }

    public static final ToggleValue toggle = new ToggleValue(View.AUTOFILL_TYPE_TOGGLE);
}
