// Stand-in for AndroidX VersionedParcelable's VersionedParcelParcel reading a ParcelImpl back: it
// reads the wrapped object's class name; the library then rebuilds the object through that class's
// generated parcelizer, which no class here has, so read() gives null (as the library does for a
// null name).
package unnamed;

import android.os.Parcel;
import androidx.versionedparcelable.VersionedParcelable;

public final class ParcelImplReader {
    private final Parcel parcel;

    public ParcelImplReader(Parcel parcel) {
        this.parcel = parcel;
    }

    /** readVersionedParcelable: the class name, then the object (none here). */
    public VersionedParcelable read() {
        parcel.readString();
        return null;
    }
}
