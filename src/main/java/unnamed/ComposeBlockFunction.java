/*
 * Three-argument composable lambda that draws revertHint with the captured scope and content when
 * the composer lets the group run, and calls U otherwise. Both kind branches do the same work.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeBlockFunction implements BodyLambdaWithArgs {

	public final int kind;
	public TileType scope;
	public SettingsController content;

	public ComposeBlockFunction(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3) {
		Unit result = ph2.a;
		switch (this.kind) {
			case 0: {
				TileType scope = this.scope;
				SettingsController content = this.content;
				StatePair pair = (StatePair) p1;
				xk0 composer = (xk0) p2;
				int value = ((Integer) p3).intValue();
				// A null pair throws here, before anything is composed.
				pair.getClass();
				// Bit 0 of value is passed on, and the second argument is false only when the
				// masked bits are exactly 16: value 17 gives true, value 16 gives false.
				if (composer.R(value & 1, (value & 0x11) != 16)) {
					ComposeHelpers.revertHint(scope, content, composer, 8);
				} else {
					composer.U();
				}
				return result;
			}
			default: {
				TileType scope = this.scope;
				SettingsController content = this.content;
				StatePair pair = (StatePair) p1;
				xk0 composer = (xk0) p2;
				int value = ((Integer) p3).intValue();
				pair.getClass();
				if (composer.R(value & 1, (value & 0x11) != 16)) {
					ComposeHelpers.revertHint(scope, content, composer, 8);
				} else {
					composer.U();
				}
				return result;
			}
		}
	}
}
