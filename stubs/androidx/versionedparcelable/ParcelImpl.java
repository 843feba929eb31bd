// Stand-in for AndroidX VersionedParcelable's ParcelImpl: the Parcelable wrapper around one
// VersionedParcelable (mParcel). Writing goes through VersionedParcelParcel in the library; here the
// wrapped object's class name is written, which is what the reader reads first.
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelImpl implements Parcelable {
    public VersionedParcelable mParcel;

    public ParcelImpl() {
    }

    public ParcelImpl(VersionedParcelable parcel) {
        this.mParcel = parcel;
    }

    @SuppressWarnings("unchecked")
    public <T extends VersionedParcelable> T getVersionedParcel() {
        return (T) mParcel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mParcel == null ? null : mParcel.getClass().getName());
    }
}
