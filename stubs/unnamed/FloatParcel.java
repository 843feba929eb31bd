// Stand-in for Compose's ParcelableSnapshotMutableFloatState (mutableFloatStateOf): a plain float holder; writes are
// stored and seen by every later read, there are no snapshots and no recomposition follows a write.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FloatParcel implements MutableState, Parcelable {
    private volatile float value;

    public FloatParcel(float value) {
        this.value = value;
    }

    public float getFloatValue() {
        return value;
    }

    public void setFloatValue(float value) {
        this.value = value;
    }

    public float getFloat() {
        return value;
    }

    public void setFloat(float value) {
        this.value = value;
    }

    public float get() {
        return value;
    }

    public void set(float value) {
        this.value = value;
    }

    public float floatValue() {
        return value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = ((Number) value).floatValue();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(value);
    }

    @Override
    public String toString() {
        return "MutableFloatState(value=" + value + ")@" + hashCode();
    }
}
