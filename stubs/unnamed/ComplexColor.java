// Stands in for AndroidX core's ComplexColorCompat: a colour attribute that is a plain colour or a colour state
// list (a gradient would be a shader; the stand-in does not inflate gradients, so inflating one fails and the
// caller falls back to colour 0).
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;

public final class ComplexColor {
    public final int color;
    public final ColorStateList colorStateList;

    public ComplexColor(int color, ColorStateList colorStateList) {
        this.color = color;
        this.colorStateList = colorStateList;
    }

    /** ComplexColorCompat.inflate: reads the colour resource (a colour state list or a plain colour). */
    public static ComplexColor inflate(Resources resources, int id, Resources.Theme theme) {
        ColorStateList list = resources.getColorStateList(id, theme);
        return new ComplexColor(list.getDefaultColor(), list.isStateful() ? list : null);
    }

    /** isStateful: whether the colour depends on the view's state. */
    public boolean isStateful() {
        return colorStateList != null && colorStateList.isStateful();
    }
}
