/*
 * Draws a status "trio" graphic and a two-line clock in a tall landscape layout or a wide portrait
 * layout, with two invisible child views as tap targets over those areas. All geometry uses fixed
 * virtual units that onDraw maps onto the canvas and onMeasure maps to pixel rectangles, which
 * onLayout then applies. Settings, formats and colors come from the shared NavBarView, and
 * updateContentDescriptions must be called to refresh spoken text, visibility and clickability
 * after they change.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import java.text.DateFormat;
import java.util.Date;

public final class ClockFaceView extends FrameLayout {
    /**
     * Shared source of the preview flag, formats, colors and user settings.
     */
    public final NavBarView settings;
    public final TrioRenderer renderer;
    /**
     * One paint reused for both clock lines; drawFittedText resets color and size per call, and
     * center alignment makes cx the horizontal midpoint.
     */
    public final TextPaint textPaint;
    /**
     * Pixel rectangles for the two tap areas, filled by onMeasure and read by onLayout.
     */
    public final Rect trioBounds;
    public final Rect backBounds;
    public final Rect textBounds;
    public final View trioView;
    public final View backView;

    public ClockFaceView(NavBarView settings, Context context) {
        super(context);

        this.settings = settings;

        TrioRenderer renderer = new TrioRenderer();
        renderer.paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        renderer.textPaint = labelPaint;
        renderer.textBounds = new Rect();
        // onDraw centers a 120-unit square on the trio anchor by translating -60, and this
        // 100-unit box sits inside it with margins.
        renderer.bounds = new RectF(10f, 8f, 110f, 108f);
        renderer.paths = new Path[3];
        renderer.state = new TrioState();
        Typeface typeface = Typeface.create(Typeface.SANS_SERIF, 650, false);
        renderer.defaultTypeface = typeface;
        renderer.typeface = typeface;
        renderer.scale = 100;
        renderer.appliedScale = 100;
        renderer.pathScale = 100;
        labelPaint.setTypeface(typeface);
        labelPaint.setTextAlign(Paint.Align.LEFT);
        for (int i = 0; i < 3; i++) {
            renderer.paths[i] = new Path();
        }
        renderer.applyScale(100);
        this.renderer = renderer;
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.trioBounds = new Rect();
        this.backBounds = new Rect();
        this.textBounds = new Rect();
        setWillNotDraw(false);
        // In preview the whole subtree is hidden from accessibility, so the tap areas created next
        // are never announced.
        setImportantForAccessibility(settings.preview ? IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS : IMPORTANT_FOR_ACCESSIBILITY_YES);

        trioView = createTapArea(true);
        backView = createTapArea(false);

        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, 600, false));
        textPaint.setFontFeatureSettings("tnum");
    }

    public final View createTapArea(boolean trio) {
        View view = new View(getContext());
        addView(view);
        if (!settings.preview) {
            view.setFocusable(true);
            ClockTrioClickListener listener = new ClockTrioClickListener();
            listener.host = this;
            listener.isTrio = trio;
            view.setOnClickListener(listener);
        }
        return view;
    }

    public final void updateContentDescriptions() {
        Date now = new Date();
        boolean preview = settings.preview;
        String clock = settings.topClockFormat.format(now) + "，" + settings.bottomClockFormat.format(now);
        int level = settings.wallpaper.level;
        // A negative level gets a separate unknown label instead of a percentage.
        String status = (level < 0 ? "电量未知" : "电量 " + level + "%") + "，" +
                (settings.wallpaper.isWifi() ? "Wi-Fi" : settings.wallpaper.connectionName());
        setContentDescription(clock + "，" + status + "，长按临时" + (settings.isCollapsed() ? "显示" : "隐藏") + "所有按钮");
        trioView.setVisibility(settings.settings.showTrio ? View.VISIBLE : View.GONE);
        backView.setVisibility(settings.settings.showClock ? View.VISIBLE : View.GONE);
        // A tap area is clickable only outside preview and when its action is not NONE.
        trioView.setClickable(!preview && settings.settings.trioTap != ShortcutAction.NONE);
        backView.setClickable(!preview && settings.settings.clockTap != ShortcutAction.NONE);
        trioView.setContentDescription("三合一，" + status + "，" + settings.settings.trioTap.label);
        backView.setContentDescription("时钟，" + clock + "，" + settings.settings.clockTap.label);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        DateFormat bottom = settings.bottomClockFormat;
        DateFormat top = settings.topClockFormat;
        SwitchDrawer colorState = settings.colorState;
        boolean landscape = settings.landscape;
        TrioRenderer renderer = this.renderer;
        // Landscape uses one uniform scale and centers the 156 by 398 area; a 312 by 1000 view
        // gives scale min(2, 2.51) = 2 and a vertical shift of (1000 - 796) / 2 = 102.
        if (landscape) {
            canvas.save();
            float scale = Math.min(getWidth() / 156f, getHeight() / 398f);
            canvas.translate((getWidth() - 156f * scale) / 2f, (getHeight() - 398f * scale) / 2f);
            canvas.scale(scale, scale);
            // While retracting, the saved colors replace the live switch colors.
            int color = settings.retracting ? settings.savedColor : colorState.colorChecked;
            if (settings.settings.showTrio) {
                canvas.save();
                canvas.translate(78f, 104f);
                float statusScale = settings.settings.statusScale / 100f;
                canvas.scale(statusScale, statusScale);
                // Translate to the anchor, scale by statusScale percent, then shift back 60 so the
                // renderer's area stays centered on the anchor at any scale.
                canvas.translate(-60f, -60f);
                renderer.draw(canvas, settings.wallpaper, color);
                canvas.restore();
            }
            if (settings.settings.showClock) {
                Date now = new Date();
                drawFittedText(canvas, top.format(now), color, 78f, 234f, 140f, 184f, 248f, 44f);
                drawFittedText(canvas, bottom.format(now), settings.retracting ? settings.savedAccent : colorState.colorUnchecked,
                        78f, 282f, 140f, 250f, 306f, 32f);
            }
            canvas.restore();
            return;
        }
        // Portrait stretches 398 units across and 156 plus offsetY units down, then moves content
        // down by offsetY; flipping negates the offset.
        int offsetY = settings.settings.offsetY;
        if (settings.flipped) offsetY = -offsetY;
        canvas.save();
        canvas.scale(getWidth() / 398f, getHeight() / (float) (156 + offsetY));
        canvas.translate(0f, offsetY);
        int color = settings.retracting ? settings.savedColor : colorState.colorChecked;
        if (settings.settings.showTrio) {
            canvas.save();
            canvas.translate(112f, 78f);
            float statusScale = settings.settings.statusScale / 100f;
            canvas.scale(statusScale, statusScale);
            canvas.translate(-60f, -60f);
            renderer.draw(canvas, settings.wallpaper, color);
            canvas.restore();
        }
        if (settings.settings.showClock) {
            Date now = new Date();
            // Arguments are center x, baseline y, maximum width, highest allowed top, lowest
            // allowed bottom and base size.
            drawFittedText(canvas, top.format(now), color, 270f, 78f, 156f, 12f, 90f, 52f);
            drawFittedText(canvas, bottom.format(now), settings.retracting ? settings.savedAccent : colorState.colorUnchecked,
                    270f, 124f, 166f, 92f, 152f, 36f);
        }
        canvas.restore();
    }

    // Shrinks the text so it stays between minY and maxY and within maxWidth, ellipsizing as a last resort.
    public final void drawFittedText(Canvas canvas, String text, int color, float cx, float cy,
                                     float maxWidth, float minY, float maxY, float base) {
        TextPaint paint = textPaint;
        paint.setColor(color);
        // Starts from base times the system font scale, then clamps below.
        float size = base * getResources().getConfiguration().fontScale;
        paint.setTextSize(size);
        paint.getTextBounds(text, 0, text.length(), textBounds);
        if (textBounds.top < 0) {
            // Size scales linearly with glyph height, so room above the baseline times size over
            // ascent gives the largest fit: cy 78, minY 12, size 104, top -80 gives 65 * 104 / 80
            // = 84.5.
            size = Math.min(size, (cy - minY - 1f) * paint.getTextSize() / (-textBounds.top));
        }
        if (textBounds.bottom > 0) {
            size = Math.min(size, (maxY - cy - 1f) * paint.getTextSize() / textBounds.bottom);
        }
        paint.setTextSize(size);
        float width = paint.measureText(text);
        if (width > maxWidth) {
            // Shrinks in proportion to the overflow but not below the lesser of size and 70% of
            // base: size 52, width 200, maxWidth 156 gives max(36.4, 40.56) = 40.56; leftover
            // overflow is ellipsized.
            paint.setTextSize(Math.max(Math.min(size, 0.7f * base), size * maxWidth / width));
            text = TextUtils.ellipsize(text, paint, maxWidth, TextUtils.TruncateAt.END).toString();
        }
        canvas.drawText(text, cx, cy, paint);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Uses the rectangles onMeasure filled, which the measure-then-layout order guarantees.
        trioView.layout(trioBounds.left, trioBounds.top, trioBounds.right, trioBounds.bottom);
        backView.layout(backBounds.left, backBounds.top, backBounds.right, backBounds.bottom);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        float scaleX;
        float scaleY;
        float translateX;
        float translateY;
        if (settings.landscape) {
            float scale = Math.min(width / 156f, height / 398f);
            scaleX = scale;
            scaleY = scale;
            translateX = (width - 156f * scale) / 2f;
            translateY = (height - 398f * scale) / 2f;
            trioBounds.set(0, 26, 156, 182);
            backBounds.set(0, 182, 156, 308);
        } else {
            int offsetY = settings.settings.offsetY;
            if (settings.flipped) offsetY = -offsetY;
            scaleX = width / 398f;
            scaleY = height / (float) (156 + offsetY);
            translateX = 0f;
            translateY = offsetY * scaleY;
            // Virtual rectangles, converted in place below; 796 by 312 with no offset gives scale
            // 2, so the trio area becomes 68..372 by 0..312.
            trioBounds.set(34, 0, 186, 156);
            backBounds.set(186, 0, 354, 156);
        }
        for (Rect bounds : new Rect[]{trioBounds, backBounds}) {
            bounds.set(
                    Math.round(translateX + bounds.left * scaleX),
                    Math.round(translateY + bounds.top * scaleY),
                    Math.round(translateX + bounds.right * scaleX),
                    Math.round(translateY + bounds.bottom * scaleY));
        }
        // Children get exact rectangle sizes; this view takes the offered size.
        NavBarView.measureExactly(trioView, trioBounds.width(), trioBounds.height());
        NavBarView.measureExactly(backView, backBounds.width(), backBounds.height());
        setMeasuredDimension(width, height);
    }
}
