package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A structured AIDL parcelable (ParcelCreators kind 2 reads it): a total-size int, then the fields
 * in this order; a reader stops at the size, so an older writer's shorter record reads with the
 * later fields left at their defaults.
 */
public final class ExtraParcelData implements Parcelable {
    public long primaryLong;
    public int primaryInt;
    public int secondaryInt;
    public String label;
    public int tertiaryInt;
    public long secondaryLong;

    @Override
    public int describeContents() {
        return 0;
    }

    /** The size int first (counting itself), then the fields; the size is patched in at the end. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = dest.dataPosition();
        dest.writeInt(0);
        dest.writeLong(primaryLong);
        dest.writeInt(primaryInt);
        dest.writeInt(secondaryInt);
        dest.writeString(label);
        dest.writeInt(tertiaryInt);
        dest.writeLong(secondaryLong);
        int end = dest.dataPosition();
        dest.setDataPosition(start);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }
}
