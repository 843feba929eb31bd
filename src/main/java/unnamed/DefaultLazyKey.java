/*
 * Parcelable key holding one int: equals, hashCode and toString all use index alone, and
 * writeToParcel writes only that int, so keys with equal index are interchangeable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultLazyKey implements Parcelable {
    /**
     * Reading a key back from a Parcel is handled by ParcelCreators, created with argument 1.
     */
    public static final Parcelable.Creator<DefaultLazyKey> CREATOR = new ParcelCreators(1);
    public final int index;

    public DefaultLazyKey(int index) {
        this.index = index;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DefaultLazyKey)) return false;
        return index == ((DefaultLazyKey) other).index;
    }

    public int hashCode() {
        return Integer.hashCode(index);
    }

    public String toString() {
        return "DefaultLazyKey(index=" + index + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(index);
    }
}
