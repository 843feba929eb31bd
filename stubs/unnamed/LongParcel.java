// Stand-in for Compose's ParcelableSnapshotMutableLongState (mutableLongStateOf): a plain long holder
// like FloatParcel; writes are stored and seen by every later read, no snapshots.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LongParcel implements MutableState, Parcelable {
    private volatile long value;

    public LongParcel(long value) {
        this.value = value;
    }

    public long getLongValue() {
        return value;
    }

    public void setLongValue(long value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = ((Number) value).longValue();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(value);
    }

    @Override
    public String toString() {
        return "MutableLongState(value=" + value + ")@" + hashCode();
    }
}
