package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The backdrop of a flip-home cover root. It draws the host's own background (base) and, faded in
 * by progress, the module's black (or, with material, translucent over the blur fill) backdrop with
 * the cover column's corner shape. A non-empty crop is the app window the backdrop leaves open;
 * its edge is traced by the outline painter while the fade runs.
 */
public final class UiPad extends Drawable {
    public int alpha;
    /** The device is the "bixi" cover (its measured geometry). */
    public boolean isTve;
    public OutlinePainter outline;
    public Path path;
    public Rect crop;
    /** Runs when a transition has settled, so the owner re-evaluates its scenes. */
    public Runnable onChanged;
    /** Runs on every progress change. */
    public Runnable onProgress;
    /** The backdrop is wanted; progress moves toward 1 while set, else toward 0. */
    public boolean visible;
    public float progress;
    /** The blur-fill material sits behind, so the backdrop is only a tint. */
    public boolean material;
    public ValueAnimator animator;
    /** The cover column's corner drawable (a CornerDrawable), or null. */
    public Object shape;
    public Drawable base;
    public int width;
    public int height;
    public int rotation;
    public boolean flipped;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Ends any running fade at its target; a fade that was still under way then runs onChanged. */
    public void completeTransition() {
        ValueAnimator running = animator;
        animator = null;
        if (running != null) {
            running.cancel();
        }
        float end = visible ? 1f : 0f;
        // Only a fade still under way has settled here; completing a settled one tells nobody, so
        // a scene pass that completes it does not run itself again.
        boolean settled = running != null || progress != end;
        if (progress != end) {
            progress = end;
            invalidateSelf();
            if (onProgress != null) onProgress.run();
        }
        if (settled && onChanged != null) onChanged.run();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (base != null && progress < 1f) {
            base.setBounds(bounds);
            base.draw(canvas);
        }
        float amount = Math.max(0f, Math.min(1f, progress)) * alpha / 255f;
        if (amount <= 0f) return;
        canvas.save();
        if (crop != null && !crop.isEmpty()) {
            path.rewind();
            float radius = 0f;
            if (shape instanceof CornerDrawable corners) {
                radius = Math.max(corners.topRadius, corners.bottomRadius);
            }
            path.addRoundRect(crop.left, crop.top, crop.right, crop.bottom, radius, radius, Path.Direction.CW);
            canvas.clipOutPath(path);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(material ? 0x66000000 : 0xFF000000);
        paint.setAlpha(Math.round((material ? 0x66 : 0xFF) * amount));
        canvas.drawRect(bounds, paint);
        if (shape instanceof Drawable column) {
            int left = flipped ? bounds.left : Math.max(bounds.left, bounds.right - width);
            column.setBounds(left, bounds.top, Math.min(bounds.right, left + width), bounds.top + Math.min(height, bounds.height()));
            column.setAlpha(Math.round(255 * amount));
            column.draw(canvas);
        }
        canvas.restore();
        if (outline != null && crop != null && !crop.isEmpty() && progress > 0f && progress < 1f) {
            outline.draw(canvas, path, progress);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
