// Stands in for Compose UI's ContentDataType (autofill): the kind of data an autofillable node holds, as the
// platform's View.AUTOFILL_TYPE_* value.
package unnamed;

public class ToggleValue {
    public final int dataType;

    public ToggleValue(int dataType) {
        this.dataType = dataType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ToggleValue && ((ToggleValue) other).dataType == dataType;
    }

    @Override
    public int hashCode() {
        return dataType;
    }

    @Override
    public String toString() {
        return "ContentDataType(dataType=" + dataType + ')';
    }
}
