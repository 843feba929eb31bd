/*
 * Slider step action: kind 0 lowers the stored value by one and any other kind raises it by one,
 * kept inside range, then slider receives the new value.
 */
package unnamed;

import kotlin.Unit;

public final class StepperAction implements Producer {

	public final int kind;
	public en range;
	public BodyLambda slider;
	public FloatParcel state;

	public StepperAction(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object produce() {
		Unit result = ph2.a;
		switch (this.kind) {
			case 0: {
				en range = this.range;
				BodyLambda slider = this.slider;
				FloatParcel state = this.state;
				// At a range end the step leaves the value unchanged, but slider is still called.
				state.setFloat(((Number) FlipStatusUtilsKt.coerceInRange((float) (z31.A(state.getFloat()) - 1), range)).floatValue());
				slider.invoke(z31.A(state.getFloat()));
				return result;
			}
			default: {
				en range = this.range;
				BodyLambda slider = this.slider;
				FloatParcel state = this.state;
				state.setFloat(((Number) FlipStatusUtilsKt.coerceInRange((float) (z31.A(state.getFloat()) + 1), range)).floatValue());
				slider.invoke(z31.A(state.getFloat()));
				return result;
			}
		}
	}
}
