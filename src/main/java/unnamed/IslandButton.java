package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * One of the island's three parts, drawn in 156-unit cells: index 0 is the focused activity's card
 * (icon, app label, then clock text or progress), 1 the notification button (count or bell) and 2
 * the widget button (a 2x2 grid).
 */
public final class IslandButton extends TouchRippleView {
    public final NotificationWidgetView island;
    public final int index;
    public final Paint glyphPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IslandButton(NotificationWidgetView island, Context context, BooleanSupplier canAnimate,
            Supplier<LiquidGlassView> anchor, int index) {
        super(context, canAnimate, anchor);
        this.island = island;
        this.index = index;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        NotificationWidgetView island = this.island;
        if (island.themeColors == null || island.widgetState == null) return;
        int color = island.themeColors.colorChecked;
        float width = getWidth();
        float height = getHeight();
        if (width <= 0 || height <= 0) return;
        canvas.save();
        applyTransform(canvas);
        // Content is laid out in a cell 156 units on its short side.
        float unit = Math.min(width, height) / 156f;
        float cx = width / 2f;
        float cy = height / 2f;
        HostState state = island.widgetState;
        switch (index) {
            case 0: {
                Drawable icon = island.iconDrawable;
                float textY = cy;
                if (icon != null) {
                    int size = Math.round(56 * unit);
                    int left = Math.round(cx - size / 2f);
                    int top = Math.round(cy - 62 * unit);
                    icon.setBounds(left, top, left + size, top + size);
                    icon.draw(canvas);
                    textY = cy + 24 * unit;
                }
                canvas.save();
                canvas.scale(unit, unit, cx, textY);
                island.drawCenteredText(canvas, island.ellipsize(state.app), cx, textY, 29, color);
                String detail = !state.clock.isEmpty() ? state.clock
                        : state.progress >= 0 ? state.progress + "%" : "";
                if (!detail.isEmpty()) {
                    island.drawCenteredText(canvas, island.ellipsize(detail), cx, textY + 38, 26, color);
                }
                canvas.restore();
                break;
            }
            case 1: {
                int count = island.notificationsHidden ? 0 : state.notifications;
                if (count > 0) {
                    canvas.save();
                    canvas.scale(unit, unit, cx, cy);
                    island.drawCenteredText(canvas, count > 99 ? "99+" : String.valueOf(count), cx, cy + 14, 40, color);
                    canvas.restore();
                } else {
                    // A bell: dome, rim and clapper.
                    Paint paint = glyphPaint;
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeCap(Paint.Cap.ROUND);
                    paint.setStrokeWidth(4.5f * unit);
                    paint.setColor(color);
                    float r = 20 * unit;
                    canvas.drawArc(cx - r, cy - 28 * unit, cx + r, cy + 12 * unit, 180f, 180f, false, paint);
                    canvas.drawLine(cx - r, cy - 8 * unit, cx - r, cy + 10 * unit, paint);
                    canvas.drawLine(cx + r, cy - 8 * unit, cx + r, cy + 10 * unit, paint);
                    canvas.drawLine(cx - r - 6 * unit, cy + 12 * unit, cx + r + 6 * unit, cy + 12 * unit, paint);
                    canvas.drawLine(cx - 6 * unit, cy + 22 * unit, cx + 6 * unit, cy + 22 * unit, paint);
                }
                break;
            }
            default: {
                Paint paint = glyphPaint;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                float cell = 17 * unit;
                float gap = 6 * unit;
                for (int row = 0; row < 2; row++) {
                    for (int col = 0; col < 2; col++) {
                        float left = cx - cell - gap / 2f + col * (cell + gap);
                        float top = cy - cell - gap / 2f + row * (cell + gap);
                        canvas.drawRoundRect(left, top, left + cell, top + cell, 5 * unit, 5 * unit, paint);
                    }
                }
                break;
            }
        }
        canvas.restore();
    }
}
