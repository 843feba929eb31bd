/*
 * Immutable left, top, right and bottom integer insets that convert to and from
 * android.graphics.Insets and compare by value. The of and fromInsets factories return the shared
 * ZERO instance whenever all four sides are 0.
 */
package unnamed;

import android.graphics.Insets;

public final class InsetsValue {
    public static final InsetsValue ZERO = new InsetsValue(0, 0, 0, 0);
    public final int bottom;

    public final int left;

    public final int top;
    public final int right;

    /**
     * Arguments run left, top, right, bottom, the same order that Insets.of and of use, though the
     * fields are declared in a different order.
     */
    public InsetsValue(int i, int i2, int i3, int i4) {
        this.left = i;
        this.top = i2;
        this.right = i3;
        this.bottom = i4;
    }

    public static InsetsValue of(int i, int i2, int i3, int i4) {
        // The constructor can still produce other all-zero instances, so compare with equals
        // rather than against ZERO.
        return (i == 0 && i2 == 0 && i3 == 0 && i4 == 0) ? ZERO : new InsetsValue(i, i2, i3, i4);
    }

    public static InsetsValue fromInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets toInsets() {
        int i = this.left;
        int i2 = this.top;
        return Insets.of(i, i2, this.right, this.bottom);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || InsetsValue.class != obj.getClass()) {
            return false;
        }
        InsetsValue insetsValue = (InsetsValue) obj;
        if (this.bottom != insetsValue.bottom || this.left != insetsValue.left || this.right != insetsValue.right || this.top != insetsValue.top) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For left 1, top 2, right 3 and bottom 4, this gives ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Insets{left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        return Assertions.appendClosing(sb, this.bottom, '}');
    }
}
