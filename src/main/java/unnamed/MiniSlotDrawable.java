package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A root background with a mini window's slot left open: draws base everywhere except the slot's
 * rounded rectangle (slot bounds are in dock coordinates, offset by the dock's position).
 */
public final class MiniSlotDrawable extends Drawable {
    public final MiniSlot slot;
    public final Drawable base;
    public final View dock;
    public final Path path = new Path();

    public MiniSlotDrawable(MiniSlot slot, Drawable base, View dock) {
        this.slot = slot;
        this.base = base;
        this.dock = dock;
    }

    @Override
    public void draw(Canvas canvas) {
        int[] b = slot.bounds;
        float dx = dock.getLeft();
        float dy = dock.getTop();
        path.rewind();
        path.addRoundRect(b[0] + dx, b[1] + dy, b[2] + dx, b[3] + dy, slot.cornerRadius, slot.cornerRadius,
                Path.Direction.CW);
        canvas.save();
        canvas.clipOutPath(path);
        base.setBounds(getBounds());
        base.draw(canvas);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        base.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        base.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
