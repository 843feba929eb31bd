// Stands in for Compose UI's FontScaleConverter: converts between sizes before and after font scaling.
package unnamed;

public interface FontScaleMapping {
    float toSp(float pixels);

    float toPx(float value);
}
