// Stands in for Compose UI's AndroidFillableData: the platform AutofillValue a node offers for autofill.
package unnamed;

import android.view.autofill.AutofillValue;

public class ToggleAutofillValue {
    public final AutofillValue autofillValue;

    public ToggleAutofillValue(AutofillValue autofillValue) {
        this.autofillValue = autofillValue;
    }

    @Override
    public String toString() {
        return "AndroidFillableData(autofillValue=" + autofillValue + ')';
    }
}
