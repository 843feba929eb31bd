/*
 * Mode 0 writes the target slider's value, rounded with Math.rint so 2.5 becomes 2.0, into the
 * style's primary or secondary slot and marks it dirty; any other mode forwards the Float to
 * onValueChange. target must be set before invoke.
 */
package unnamed;

public final class RoundedFloatSetter implements BodyLambda {
  public SliderNode target;
  public final int mode;

  public RoundedFloatSetter(int mode) {
    this.mode = mode;
  }

  @Override
  public final Object invoke(Object obj) {
    SliderNode target = this.target;
    switch (mode) {
      case 0: {
        SliderStyle style = (SliderStyle) obj;
        if (target.isRoundToStep) {
          style.setPrimaryValue((float) Math.rint(target.value));
        } else {
          style.setSecondaryValue((float) Math.rint(target.value));
        }
        style.setDirty(true);
        return UnitValue.INSTANCE;
      }
      default:
        target.onValueChange((Float) obj);
        return UnitValue.INSTANCE;
    }
  }
}
