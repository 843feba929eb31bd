/*
 * minValue and maxValue report the same ranges the conversions clamp to: 0..100 for the first Lab
 * component and -128..128 for the other two, or -2..2 for all three. packXy returns the first two
 * output components as raw float bits, the first in the high 32 bits and the second in the low 32
 * bits. computeZ returns the third, so a caller needs both methods for a full triple. toColor runs
 * the other way, from XYZ to Lab, and hands the clamped result to CommonUtils.packColor.
 */
package unnamed;

// Variant 0 converts CIE Lab against the reference white; other variants clamp every component to [-2, 2].
public final class LabColorSpace extends BaseColorSpace {

	public final int variant;

	@Override
	public final float maxValue(int component) {
		switch (this.variant) {
			case 0: {
				return component == 0 ? 100.0f : 128.0f;
			}
			default: {
				return 2.0f;
			}
		}
	}

	@Override
	public final float minValue(int component) {
		switch (this.variant) {
			case 0: {
				return component == 0 ? 0.0f : -128.0f;
			}
			default: {
				return -2.0f;
			}
		}
	}

	@Override
	public final long packXy(float x, float y, float z) {
		long low;
		long high;
		switch (this.variant) {
			case 0: {
				if (x < 0.0f) {
					x = 0.0f;
				}
				if (x > 100.0f) {
					x = 100.0f;
				}
				if (y < -128.0f) {
					y = -128.0f;
				}
				// fy is f(Y) from L. For L = 100 it is exactly 1, so with a = 0 the packed values
				// are the reference white's own X and Y.
				float fy = (x + 16.0f) / 116.0f;
				// 0.002 is 1/500, undoing the Lab a scaling; the y upper clamp to 128 happens
				// inline here.
				float fx = (y > 128.0f ? 128.0f : y) * 0.002f + fy;
				// Above 6/29 the inverse is the cube. Below it the linear segment 3*(6/29)^2*(f -
				// 4/29) applies, so the two pieces meet at the threshold.
				float xr = fx > 0.20689656f ? fx * fx * fx : (fx - 0.13793103f) * 0.12841855f;
				float yr = fy > 0.20689656f ? fy * fy * fy : (fy - 0.13793103f) * 0.12841855f;
				float[] white = ComposeHelpers.referenceWhite;
				float px = xr * white[0];
				float py = yr * white[1];
				long hi = Float.floatToRawIntBits(px);
				low = Float.floatToRawIntBits(py);
				high = hi << 32;
				break;
			}
			default: {
				if (x < -2.0f) {
					x = -2.0f;
				}
				if (x > 2.0f) {
					x = 2.0f;
				}
				if (y < -2.0f) {
					y = -2.0f;
				}
				float clampedY = !(y > 2.0f) ? y : 2.0f;
				long hi = Float.floatToRawIntBits(x);
				low = Float.floatToRawIntBits(clampedY);
				high = hi << 32;
				break;
			}
		}
		// The mask strips the sign extension of a negative low float so it cannot overwrite the
		// high half.
		return high | low & 0xffffffffL;
	}

	@Override
	public final float computeZ(float x, float y, float z) {
		switch (this.variant) {
			case 0: {
				if (x < 0.0f) {
					x = 0.0f;
				}
				if (x > 100.0f) {
					x = 100.0f;
				}
				if (z < -128.0f) {
					z = -128.0f;
				}
				// fz is f(Y) minus b/200, scaled by white[2] after the same piecewise inverse.
				float fz = (x + 16.0f) / 116.0f - (z > 128.0f ? 128.0f : z) * 0.005f;
				return (fz > 0.20689656f ? fz * fz * fz : 0.12841855f * (fz - 0.13793103f)) * ComposeHelpers.referenceWhite[2];
			}
			default: {
				if (z < -2.0f) {
					z = -2.0f;
				}
				return z > 2.0f ? 2.0f : z;
			}
		}
	}

	@Override
	public final long toColor(float x, float y, float z, float alpha, BaseColorSpace colorSpace) {
		switch (this.variant) {
			case 0: {
				float[] white = ComposeHelpers.referenceWhite;
				float xr = x / white[0];
				float yr = y / white[1];
				float zr = z / white[2];
				// 0.008856452 is (6/29)^3 and 7.787037 is (29/6)^2/3, the linear part of the
				// forward Lab curve for very dark ratios.
				float fx = xr > 0.008856452f ? (float) Math.cbrt(xr) : xr * 7.787037f + 0.13793103f;
				float fy;
				if (yr > 0.008856452f) {
					fy = (float) Math.cbrt(yr);
				} else {
					fy = yr * 7.787037f + 0.13793103f;
				}
				float fz = zr > 0.008856452f ? (float) Math.cbrt(zr) : zr * 7.787037f + 0.13793103f;
				// Worked case: XYZ equal to the reference white gives ratios of 1 and cube roots
				// of 1, so L = 100, a = 0 and b = 0.
				float labL = 116.0f * fy - 16.0f;
				float labA = (fx - fy) * 500.0f;
				float labB = (fy - fz) * 200.0f;
				if (labL < 0.0f) {
					labL = 0.0f;
				}
				if (labL > 100.0f) {
					labL = 100.0f;
				}
				if (labA < -128.0f) {
					labA = -128.0f;
				}
				if (labA > 128.0f) {
					labA = 128.0f;
				}
				if (labB < -128.0f) {
					labB = -128.0f;
				}
				return CommonUtils.packColor(labL, labA, !(labB > 128.0f) ? labB : 128.0f, alpha, colorSpace);
			}
			default: {
				if (x < -2.0f) {
					x = -2.0f;
				}
				if (x > 2.0f) {
					x = 2.0f;
				}
				if (y < -2.0f) {
					y = -2.0f;
				}
				if (y > 2.0f) {
					y = 2.0f;
				}
				if (z < -2.0f) {
					z = -2.0f;
				}
				return CommonUtils.packColor(x, y, !(z > 2.0f) ? z : 2.0f, alpha, colorSpace);
			}
		}
	}

	public LabColorSpace(int type, int variant, long id, String name) {
		super(name, id, type);
		this.variant = variant;
	}
}
