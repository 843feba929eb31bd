// Stand-in for Compose foundation's FillElement (Modifier.fillMaxWidth/fillMaxHeight/fillMaxSize) under the short name
// the code uses: direction 0 vertical, 1 horizontal, 2 both, and the fraction of the incoming maximum to fill. Nothing
// is measured by the stand-in; the element only carries its values.
package unnamed;

public final class fe0 implements AnimationSpec {
    public final int direction;
    public final float fraction;

    public fe0(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof fe0 && ((fe0) other).direction == direction && ((fe0) other).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return direction * 31 + Float.hashCode(fraction);
    }
}
