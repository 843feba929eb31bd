/*
 * Immutable path command, passing 2 to PathCommand, that holds three points from (x1, y1) to (x3,
 * y3). It provides field-by-field equality, a matching hash and a CurveTo(...) text form.
 */
package unnamed;

public final class CurveToSegment extends PathCommand {
  public final float x1;

  public final float y1;

  public final float x2;

  public final float y2;

  public final float x3;

  public final float y3;

  public CurveToSegment(float x1, float y1, float x2, float y2, float x3, float y3) {
    super(2);
    this.x1 = x1;
    this.y1 = y1;
    this.x2 = x2;
    this.y2 = y2;
    this.x3 = x3;
    this.y3 = y3;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CurveToSegment)) {
      return false;
    }
    CurveToSegment that = (CurveToSegment) other;
    // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees with
    // Float.hashCode, so segments that are equal here also hash alike.
    if (Float.compare(this.x1, that.x1) != 0) {
      return false;
    }
    if (Float.compare(this.y1, that.y1) != 0) {
      return false;
    }
    if (Float.compare(this.x2, that.x2) != 0) {
      return false;
    }
    if (Float.compare(this.y2, that.y2) != 0) {
      return false;
    }
    if (Float.compare(this.x3, that.x3) != 0) {
      return false;
    }
    if (Float.compare(this.y3, that.y3) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // x1 seeds the hash times 31, the middle four coordinates go through Helpers.hashFloat, and
    // y3's hash is added last.
    int result = Float.hashCode(x1) * 31;
    result = Helpers.hashFloat(y1, result, 31);
    result = Helpers.hashFloat(x2, result, 31);
    result = Helpers.hashFloat(y2, result, 31);
    result = Helpers.hashFloat(x3, result, 31);
    return Float.hashCode(y3) + result;
  }

  @Override
  public final String toString() {
    // The builder stops after the "y3=" label; y3 and the closing ')' are passed to Helpers.finish
    // along with it rather than appended here.
    return Helpers.finish(
        new StringBuilder("CurveTo(x1=")
            .append(x1)
            .append(", y1=")
            .append(y1)
            .append(", x2=")
            .append(x2)
            .append(", y2=")
            .append(y2)
            .append(", x3=")
            .append(x3)
            .append(", y3="),
        y3,
        ')');
  }
}
