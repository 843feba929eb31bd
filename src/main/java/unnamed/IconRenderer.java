/*
 * Builds a framed device image: it draws a bezel, clips to a rounded screen area, draws the given
 * bitmap inside it, and on two named devices paints camera rings on top. render creates the output
 * as 1284x1468, or 1468x1284 for quarter turns. Bezel and panels are drawn in portrait coordinates
 * under a rotation, and the clip path is rotated separately. One Paint is shared by all steps, and
 * setFillColor resets it before each shape. The rotation int takes the values 1 and 3 for quarter
 * turns and 2 for the upside-down case.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;

public final class IconRenderer {
    /**
     * Used only in drawPanels, where 1272.75 - 1192.75 adds 80 to the second Y position.
     */
    public static final float SCALE = 1272.75f;
    public final Paint paint;
    public final DeviceCornerRadius shape;
    public final DeviceMetrics defaultPalette;
    public DeviceMetrics currentPalette;
    public final boolean isBixiDevice;
    public final boolean isRuyiDevice;

    public IconRenderer(DeviceCornerRadius deviceCornerRadius) {
        String str = Build.DEVICE;
        // Flag value 3 combines ANTI_ALIAS_FLAG and FILTER_BITMAP_FLAG.
        this.paint = new Paint(3);
        this.shape = deviceCornerRadius;
        // The palette is chosen once from Build.DEVICE. currentPalette starts equal to it and can
        // be replaced later.
        this.defaultPalette = "bixi".equals(str) ? DeviceMetrics.BIXI : DeviceMetrics.STANDARD;
        this.currentPalette = this.defaultPalette;
        this.isBixiDevice = "bixi".equals(str);
        this.isRuyiDevice = "ruyi".equals(str);
    }

    /**
     * Maps portrait drawing into landscape. For value 1, a point (x, y) ends up at (y, i3 - x).
     * For value 3, it ends up at (i5 - y, x). Any other value leaves the canvas unchanged.
     */
    public static void applyOrientation(Canvas canvas, int i2, int i3, int i5) {
        if (i2 == 1) {
            canvas.translate(0.0f, i3);
            canvas.rotate(-90.0f);
        } else if (i2 == 3) {
            canvas.translate(i5, 0.0f);
            canvas.rotate(90.0f);
        }
    }

    /**
     * The 1208x1392 rectangle sits 38 inside the 1284x1468 output. The top corners use the inverse
     * radius and the bottom corners use the radius, both chosen by z.
     */
    public final Path buildBasePath(boolean z) {
        Path path = new Path();
        float inverseRadiusForRotation = this.shape.getInverseRadiusForRotation(z);
        float radiusForRotation = this.shape.getRadiusForRotation(z);
        path.addRoundRect(new RectF(38.0f, 38.0f, 1246.0f, 1430.0f), new float[]{inverseRadiusForRotation, inverseRadiusForRotation, inverseRadiusForRotation, inverseRadiusForRotation, radiusForRotation, radiusForRotation, radiusForRotation, radiusForRotation}, Path.Direction.CW);
        return path;
    }

    /**
     * Upright cases use the base path, flipped only for value 2. Quarter turns rotate the upright
     * path and translate it by the same amounts applyOrientation uses.
     */
    public final Path buildClipPath(int i2) {
        boolean quarterTurn = ComparisonUtils.isQuarterTurn(i2);
        boolean z = false;
        if (!quarterTurn) {
            if (i2 == 2) {
                z = true;
            }
            return buildBasePath(z);
        }
        Path basePath = buildBasePath(false);
        Matrix matrix = new Matrix();
        matrix.setRotate(i2 == 1 ? -90.0f : 90.0f);
        // For value 1, rotating by -90 and translating by (0, 1284) maps (x, y) to (y, 1284 - x),
        // which matches the canvas rotation used for the bezel.
        matrix.postTranslate(i2 == 1 ? 0.0f : 1468.0f, i2 == 1 ? 1284.0f : 0.0f);
        basePath.transform(matrix);
        return basePath;
    }

    /**
     * The bezel is 3 px inside the output and its radii are 38 larger than the screen radii, so
     * its curves follow the screen's edge. It is filled first and then stroked 4 px wide. The
     * paint is left in STROKE style until the next setFillColor call.
     */
    public final void drawFrame(Canvas canvas, boolean z) {
        Path path = new Path();
        float radiusForRotation = this.shape.getInverseRadiusForRotation(z) + 38;
        float radiusForRotation2 = this.shape.getRadiusForRotation(z) + 38;
        path.addRoundRect(new RectF(3.0f, 3.0f, 1281.0f, 1465.0f), new float[]{radiusForRotation, radiusForRotation, radiusForRotation, radiusForRotation, radiusForRotation2, radiusForRotation2, radiusForRotation2, radiusForRotation2}, Path.Direction.CW);
        setFillColor(-14013392);
        canvas.drawPath(path, this.paint);
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4.0f);
        paint.setColor(-8026228);
        canvas.drawPath(path, this.paint);
    }

    /**
     * Draws four layers: a disc 6 px wider than r, a radial gradient whose centre is pulled up and
     * left by 0.18r and 0.24r, a core of 0.43r, and an off-centre oval. For r = 66 the outer disc
     * has radius 72 and the core about 28.4.
     */
    public final void drawOrb(Canvas canvas, float f, float f5, float f6) {
        setFillColor(-15262686);
        canvas.drawCircle(f, f5, f6 + 6.0f, this.paint);
        Paint paint = this.paint;
        paint.setShader(new RadialGradient(f - (0.18f * f6), f5 - (0.24f * f6), f6, new int[]{-14405303, -16051168, -16645114}, new float[]{0.0f, 0.48f, 1.0f}, Shader.TileMode.CLAMP));
        canvas.drawCircle(f, f5, f6, this.paint);
        setFillColor(-16645371);
        canvas.drawCircle(f, f5, 0.43f * f6, this.paint);
        setFillColor(1481403793);
        canvas.drawOval(f - (0.42f * f6), f5 - (0.52f * f6), f + (0.17f * f6), f5 - (f6 * 0.17f), this.paint);
    }

    /**
     * Only the two named devices get panels. Coordinates are relative to the screen area, because
     * render has already translated by 38.
     */
    public final void drawPanels(Canvas canvas, boolean z) {
        if (this.isBixiDevice || this.isRuyiDevice) {
            canvas.save();
            if (z) {
                // Turning 180 degrees about the screen area maps (x, y) to (1208 - x, 1392 - y).
                canvas.translate(1208.0f, 1392.0f);
                canvas.rotate(180.0f);
            }
            DeviceMetrics deviceMetrics = this.currentPalette;
            Paint paint2 = this.paint;
            int i2 = 0;
            // The ruyi layout is drawn by shared helpers. It clears the shader and restores the
            // canvas itself before returning early.
            if (this.isRuyiDevice) {
                float f = deviceMetrics.firstX;
                float f5 = deviceMetrics.firstY;
                SharedUtils.drawRing(canvas, paint2, f, f5);
                float f6 = deviceMetrics.secondX;
                float f7 = deviceMetrics.secondY;
                SharedUtils.drawRing(canvas, paint2, f6, f7);
                SharedUtils.drawLens(canvas, paint2, deviceMetrics.firstX, f5, 54.0f);
                SharedUtils.drawLens(canvas, paint2, f6, f7 - 34.0f, 31.0f);
                float f8 = f7 + 80.0f;
                SharedUtils.applyColor(paint2, -9868439);
                canvas.drawCircle(f6, f8, 24.0f, paint2);
                SharedUtils.applyColor(paint2, -1842997);
                canvas.drawCircle(f6, f8, 21.0f, paint2);
                SharedUtils.applyColor(paint2, -658459);
                canvas.drawOval(f6 - 15.0f, f8 - 16.0f, f6 + 1.0f, f8 + 12.0f, paint2);
                SharedUtils.applyColor(paint2, -3554137);
                canvas.drawOval(f6 + 3.0f, f8 - 13.0f, f6 + 15.0f, f8 + 13.0f, paint2);
                paint2.setShader(null);
                canvas.restore();
                return;
            }
            float f9 = deviceMetrics.firstX;
            float f10 = deviceMetrics.firstY;
            float f11 = deviceMetrics.secondX;
            float f12 = deviceMetrics.secondY;
            // Two identical ring stacks are drawn, at the first and second palette positions, with
            // radii 157, 154 (gradient) and 145.
            while (i2 < 2) {
                float f13 = i2 == 0 ? f9 : f11;
                float f14 = i2 == 0 ? f10 : f12;
                setFillColor(-16316407);
                canvas.drawCircle(f13, f14, 157.0f, this.paint);
                this.paint.setShader(new LinearGradient(f13 - 154.0f, f14 - 154.0f, f13 + 154.0f, f14 + 154.0f, new int[]{-3749943, -9473418, -5197131, -10065554}, new float[]{0.0f, 0.35f, 0.7f, 1.0f}, Shader.TileMode.CLAMP));
                canvas.drawCircle(f13, f14, 154.0f, this.paint);
                setFillColor(-16447992);
                canvas.drawCircle(f13, f14, 145.0f, this.paint);
                i2++;
            }
            // The second orb sits 24 above the second ring's centre. The small dot below it sits
            // 80 under that centre.
            drawOrb(canvas, f9, f10, 66.0f);
            drawOrb(canvas, f11, f12 - 24.0f, 47.0f);
            float f15 = SCALE - 1192.75f + f12;
            setFillColor(-10066592);
            canvas.drawCircle(f11, f15, 21.0f, this.paint);
            setFillColor(-1449015);
            canvas.drawCircle(f11, f15, 18.0f, this.paint);
            setFillColor(-659236);
            canvas.drawCircle(f11 - 3.0f, f15 - 3.0f, 10.44f, this.paint);
            canvas.restore();
        }
    }

    /**
     * Clearing the shader here keeps a gradient set for an earlier shape from tinting the next
     * fill.
     */
    public final void setFillColor(int i2) {
        Paint paint = this.paint;
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(i2);
    }

    public final Bitmap render(Bitmap bitmap, int i2) {
        // A software Canvas cannot draw HARDWARE bitmaps, so such input is copied to ARGB_8888
        // first.
        Bitmap bitmapCopy = bitmap.getConfig() == Bitmap.Config.HARDWARE ? bitmap.copy(Bitmap.Config.ARGB_8888, false) : bitmap;
        boolean quarterTurn = ComparisonUtils.isQuarterTurn(i2);
        Bitmap result = Bitmap.createBitmap(quarterTurn ? 1468 : 1284, quarterTurn ? 1284 : 1468, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(result);
            // The bezel is drawn in portrait space under the rotation, and the canvas is restored
            // before the clip. This is because the clip path is already built in output
            // coordinates.
            if (ComparisonUtils.isQuarterTurn(i2)) {
                canvas.save();
                applyOrientation(canvas, i2, 1284, 1468);
                drawFrame(canvas, false);
                canvas.restore();
            } else {
                drawFrame(canvas, i2 == 2);
            }
            canvas.save();
            canvas.clipPath(buildClipPath(i2));
            // The clip is set before the translation, so it stays in output coordinates while the
            // bitmap and panels are drawn at the 38 px inset.
            canvas.translate(38.0f, 38.0f);
            canvas.drawBitmap(bitmapCopy, 0.0f, 0.0f, (Paint) null);
            if (ComparisonUtils.isQuarterTurn(i2)) {
                canvas.save();
                // After the 38 px translation, the panel rotation uses the 1208x1392 screen size
                // instead of the full output size.
                applyOrientation(canvas, i2, 1208, 1392);
                drawPanels(canvas, false);
                canvas.restore();
            } else {
                drawPanels(canvas, i2 == 2);
            }
            canvas.restore();
            // The output keeps the input's density.
            result.setDensity(bitmap.getDensity());
            return result;
        } catch (RuntimeException e) {
            result.recycle();
            throw e;
        } finally {
            if (bitmapCopy != bitmap) {
                bitmapCopy.recycle();
            }
        }
    }
}
