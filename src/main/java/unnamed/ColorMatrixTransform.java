/*
 * Converts one packed color between color spaces. Each channel is decoded, linearized with the
 * input curve, multiplied by a 3x3 matrix, then re-encoded with the output curve and packed again.
 * The two curves and the matrix are public fields that must be set before transform runs; the
 * constructor only passes its arguments to the superclass.
 */
package unnamed;

public final class ColorMatrixTransform extends ColorTransform {
  public ColorCurve inputCurve;
  public ColorCurve outputCurve;
  public float[] matrix;

  public ColorMatrixTransform(un unit1, un unit2, un unit3, float[] array) {
    super(unit1, unit2, unit3, array);
  }

  // Linearizes the color, applies the 3x3 column-major matrix, then re-encodes it.
  @Override
  public final long transform(long color) {
    float red = ColorUtils.red(color);
    float green = ColorUtils.green(color);
    float blue = ColorUtils.blue(color);
    // Alpha bypasses both curves and the matrix and is packed unchanged.
    float alpha = ColorUtils.alpha(color);
    ColorCurve colorCurve = inputCurve;
    float linearRed = (float)colorCurve.toLinear.apply(red);
    CurveFunction curveFunction = colorCurve.toLinear;
    float linearGreen = (float)curveFunction.apply(green);
    float linearBlue = (float)curveFunction.apply(blue);
    // Each output is a weighted sum of all three linear inputs, e.g. x = r*m[0] + g*m[3] + b*m[6],
    // so the matrix must hold at least nine entries.
    float[] m = matrix;
    float m0 = m[0];
    float redX = linearRed * m0;
    float m1 = m[1];
    float redY = linearRed * m1;
    float m2 = m[2];
    float redZ = linearRed * m2;
    float m3 = m[3];
    float greenX = linearGreen * m3;
    float m4 = m[4];
    float greenY = linearGreen * m4;
    float m5 = m[5];
    float greenZ = linearGreen * m5;
    float sumX = redX + greenX;
    float m6 = m[6];
    float blueX = linearBlue * m6;
    float x = sumX + blueX;
    float sumY = redY + greenY;
    float m7 = m[7];
    float blueY = linearBlue * m7;
    float y = sumY + blueY;
    float sumZ = redZ + greenZ;
    float m8 = m[8];
    float blueZ = linearBlue * m8;
    float z = sumZ + blueZ;
    ColorCurve colorCurve2 = outputCurve;
    float outRed = (float)colorCurve2.fromLinear.apply(x);
    CurveFunction curveFunction2 = colorCurve2.fromLinear;
    return CommonUtils.packColor(outRed, (float)curveFunction2.apply(y), (float)curveFunction2.apply(z), alpha, colorCurve2);
  }
}
