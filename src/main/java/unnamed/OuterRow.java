/*
 * Value object for one row, pairing an app with a required label, an optional icon, optional
 * unavailable text and a flag.
 */
package unnamed;

public final class OuterRow {

    public final OuterApp app;
    public final String label;
    public final BitmapSource icon;
    public final String unavailable;
    public final boolean rustGallery;

    /**
     * Only label is null-checked; the other references may be null.
     */
    public OuterRow(OuterApp app, String label, BitmapSource icon, String unavailable, boolean rustGallery) {
        if (label == null) {
            throw new NullPointerException();
        }
        this.app = app;
        this.label = label;
        this.icon = icon;
        this.unavailable = unavailable;
        this.rustGallery = rustGallery;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OuterRow)) {
            return false;
        }
        OuterRow pickerRow = (OuterRow) obj;
        // app is compared by identity, and the remaining references through areEqual.
        if (this.app != pickerRow.app) {
            return false;
        }
        if (!ActionConstants.areEqual(this.label, pickerRow.label)) {
            return false;
        }
        if (!ActionConstants.areEqual(this.icon, pickerRow.icon)) {
            return false;
        }
        if (!ActionConstants.areEqual(this.unavailable, pickerRow.unavailable)) {
            return false;
        }
        return this.rustGallery == pickerRow.rustGallery;
    }

    @Override
    public final int hashCode() {
        // Folds app, label, icon, unavailable and the flag with multiplier 31, where a null icon
        // or unavailable adds 0. app.hashCode() is called directly, so hashing needs a non-null
        // app.
        int hashCodeD = Assertions.hashString(this.app.hashCode() * 31, 31, this.label);
        BitmapSource bitmapSource = this.icon;
        int hashCode = (hashCodeD + (bitmapSource == null ? 0 : bitmapSource.hashCode())) * 31;
        String str = this.unavailable;
        return Boolean.hashCode(this.rustGallery) + ((hashCode + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "OuterRow(app=" + this.app + ", label=" + this.label + ", icon=" + this.icon + ", unavailable=" + this.unavailable + ", rustGallery=" + this.rustGallery + ")";
    }
}
