// Stands in for the slider drawing state a RoundedFloatSetter updates: its two values and a dirty flag.
package unnamed;

public interface SliderStyle {
    void setPrimaryValue(float value);

    void setSecondaryValue(float value);

    void setDirty(boolean dirty);
}
