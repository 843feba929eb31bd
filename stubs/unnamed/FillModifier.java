// Stands in for Compose foundation's FillElement (Modifier.fillMaxWidth/fillMaxHeight/fillMaxSize) under the name
// ScreenContentLambda gives it (fe0 is the same element under its short name): direction 0 vertical, 1 horizontal,
// 2 both, and the fraction of the incoming maximum to fill. Nothing is measured here; it only carries its values.
package unnamed;

public final class FillModifier implements AnimationSpec {
    public final int direction;
    public final float fraction;

    public FillModifier(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FillModifier && ((FillModifier) other).direction == direction
                && ((FillModifier) other).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return direction * 31 + Float.hashCode(fraction);
    }
}
