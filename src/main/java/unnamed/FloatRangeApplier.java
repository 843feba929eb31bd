/*
 * Function that copies the current values of two animatable states into the FloatRange it is
 * given, start first and then end.
 */
package unnamed;

import kotlin.Unit;

public final class FloatRangeApplier implements BodyLambda {

  public final int kind;

  public AnimatableState start;

  public AnimatableState end;

  @Override
  public final Object invoke(Object source) {
    // Both kinds run the same code: the current value of start becomes the range start, and that
    // of end becomes the range end.
    switch (this.kind) {
      case 0: {
        AnimatableState startState = this.start;
        AnimatableState endState = this.end;
        FloatRange range = (FloatRange) source;
        // Values are read as Number, so any boxed numeric state works, and floatValue narrows it.
        range.setStart(((Number) startState.getCurrentValue()).floatValue());
        range.setEnd(((Number) endState.getCurrentValue()).floatValue());
        return Unit.INSTANCE;
      }
      default: {
        AnimatableState intro = this.start;
        AnimatableState exit = this.end;
        FloatRange target = (FloatRange) source;
        target.setStart(((Number) intro.getCurrentValue()).floatValue());
        target.setEnd(((Number) exit.getCurrentValue()).floatValue());
        return Unit.INSTANCE;
      }
    }
  }

  public FloatRangeApplier(int kind) {
    this.kind = kind;
  }
}
