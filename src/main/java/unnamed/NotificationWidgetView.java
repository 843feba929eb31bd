/*
 * Android ViewGroup holding three IslandButton children: a card, a notification strip and a widget
 * button, stacked top to bottom, or left to right when horizontal is set. updateState takes a new
 * HostState, reloads and tests the app icon, sets child visibility and accessibility text, then
 * asks for a new layout and redraw. onMeasure splits the available length by a unit count from
 * getMaxHeight, and onLayout places the children in card, notification, widget order using those
 * measurements. A single shared Paint is used by onDraw, ellipsize and drawCenteredText, and each
 * sets the style, size or typeface it needs before use.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import java.text.BreakIterator;

public final class NotificationWidgetView extends ViewGroup {
    public Paint paint;
    public HostState widgetState;
    public SwitchDrawer themeColors;
    public IslandButton notifyButton;
    public IslandButton cardView;
    public IslandButton widgetButton;
    public Drawable iconDrawable;
    public StartupInitializer cache;
    public Runnable cardAction;
    public Runnable notifyAction;
    public Runnable widgetAction;
    public boolean horizontal;
    public boolean locked;
    public boolean expanded;
    public boolean suspended;
    public boolean iconTinted;
    public boolean needsRefresh;
    public boolean notificationsHidden;
    public boolean inactive;

    public NotificationWidgetView(Context ctx) {
        super(ctx);
    }

    /**
     * widgetState and themeColors must already be set before the first call, since the old
     * generation is read here and the tint color is taken from themeColors.
     */
    public final void updateState(HostState state) {
        IslandButton widget = this.widgetButton;
        IslandButton reveal = this.cardView;
        // The icon is reloaded only when generation differs from the previous state, or when none is loaded
        // yet and state.icon now has one.
        boolean appChanged = this.widgetState.generation != state.generation;
        this.widgetState = state;
        if (appChanged || this.iconDrawable == null && state.icon != null) {
            Drawable mutated;
            // mutate() gives this drawable its own state, so the tint applied below does not
            // spread to other drawables loaded from the same icon.
            this.iconDrawable = (mutated = state.icon == null ? null
                : state.icon.loadDrawable(getContext())) == null ? null : mutated.mutate();

            // The icon counts as monochrome when it has transparent pixels and only gray opaque ones
            boolean mono = false;
            Drawable icon = this.iconDrawable;
            if (icon != null) {
                // Renders the icon into a 32 by 32 scratch bitmap and samples every pixel.
                Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
                Rect oldBounds = new Rect(icon.getBounds());
                try {
                    icon.setBounds(0, 0, 32, 32);
                    icon.draw(new Canvas(bitmap));
                    boolean hasOpaque = false, hasTransparent = false, colored = false;
                    scan:
                    for (int y = 0; y < 32; y++) {
                        for (int x = 0; x < 32; x++) {
                            int pixel = bitmap.getPixel(x, y);
                            // Pixels with alpha below 32 count as transparent.
                            if (Color.alpha(pixel) < 32) {
                                hasTransparent = true;
                            } else {
                                int red = Color.red(pixel);
                                int green = Color.green(pixel);
                                int blue = Color.blue(pixel);
                                // A pixel such as (200, 205, 210) spreads by 10 and counts as
                                // gray, while a spread above 12 counts as color and ends the scan.
                                if (Math.max(red, Math.max(green, blue))
                                        - Math.min(red, Math.min(green, blue)) > 12) {
                                    colored = true;
                                    break scan;
                                }
                                hasOpaque = true;
                            }
                        }
                    }
                    mono = !colored && hasOpaque && hasTransparent;
                } finally {
                    // The original bounds are restored, and the bitmap freed, even if drawing
                    // throws.
                    icon.setBounds(oldBounds);
                    bitmap.recycle();
                }
            }
            this.iconTinted = mono;
            if (this.iconDrawable != null && this.iconTinted)
                this.iconDrawable.setTint(this.themeColors.colorChecked);
        }

        HostState previousState;
        previousState = this.widgetState;
        // 0 and 8 are VISIBLE and GONE. The card shows only when focus is set, and the widget button
        // only when neither focus nor urgent is.
        reveal.setVisibility(previousState.focus ? 0 : 8);

        previousState = this.widgetState;
        widget.setVisibility(previousState.focus || previousState.urgent ? 8 : 0);

        // The description is app, then clock when non-empty, else the percentage when progress is at least 0,
        // else a generic ongoing text. A count follows only when events exceeds 1.
        reveal.setContentDescription(new StringBuilder().append(state.app)
            .append(!state.clock.isEmpty() ? '，' + state.clock
                : state.progress >= 0 ? "，进度" + state.progress + '%' : "，进行中的活动")
            .append(state.events > 1 ? "，共" + state.events + "个活动" : "")
            .append("，点按展开原生操作").toString());
        // The notification text depends on the new state's notification count, so it is rebuilt
        // here as well.
        updateNotificationDescription();
        requestLayout();
        invalidate();
        reveal.invalidate();
        notifyButton.invalidate();
        widget.invalidate();
    }

    public final void setWidgetExpanded(boolean disabledState) {
        IslandButton widget = this.widgetButton;

        // The parameter is reused. After this line it means the widget button is dimmed: not
        // expanded, or in horizontal mode.
        this.expanded = disabledState;
        disabledState = !this.expanded || this.horizontal;

        // Lock, suspension and inactivity each disable the button without dimming it; only the
        // expanded and horizontal flags change the alpha.
        widget.setEnabled(!(this.locked || this.suspended || this.inactive) && !disabledState);
        widget.setAlpha(disabledState ? 0.38f : 1f);
        widget.setContentDescription(this.horizontal ? "横屏暂不支持系统小组件"
            : this.expanded ? "展开系统小组件，上滑收起，下滑切换小组件" : "暂无系统小组件"
        );
    }

    public final void updateEnabledState() {
        IslandButton left = this.cardView, center = this.notifyButton, right = this.widgetButton;
        // Suspension or inactivity disables the whole view, while a lock disables only the
        // children.
        boolean locked = this.locked, enabled = !(this.suspended || this.inactive);

        setEnabled(enabled);
        left.setEnabled(!locked && enabled);
        center.setEnabled(!locked && enabled);
        // The widget button also needs an expanded, vertical layout.
        right.setEnabled(!locked && enabled && this.expanded && !this.horizontal);
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        IslandButton widget = this.widgetButton, notify = this.notifyButton, reveal = this.cardView;
        int width = MeasureSpec.getSize(widthSpec), height = MeasureSpec.getSize(heightSpec);

        if (this.horizontal) {
            // In horizontal mode the same unit split applies to the width instead of the height.
            int notificationWidth = Math.round(width * 156.0F / getMaxHeight());

            reveal.measure(MeasureSpec.makeMeasureSpec(this.widgetState.focus ? Math.max(0, width - notificationWidth) : 0, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            notify.measure(MeasureSpec.makeMeasureSpec(notificationWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            widget.measure(MeasureSpec.makeMeasureSpec(!this.widgetState.focus ? Math.max(0, width - notificationWidth) : 0, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            setMeasuredDimension(width, height);
            return;
        }

        // For example, height 988 with focus set gives 988 * 156 / 494 = 312 for notifications and 676
        // for the card. With neither focus nor urgent set, the strip gets half.
        int notificationHeight = Math.round(height * 156.0F / getMaxHeight());
        reveal.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(this.widgetState.focus ? Math.max(0, height - notificationHeight) : 0, MeasureSpec.EXACTLY));
        notify.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(notificationHeight, MeasureSpec.EXACTLY));
        // The widget gets whatever the strip leaves when no card is shown; for example, height 600
        // with 312 units gives 300 and 300.
        widget.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(!this.widgetState.focus ? height - notificationHeight : 0, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        IslandButton widget = this.widgetButton, reveal = this.cardView, notify = this.notifyButton;

        if (this.horizontal) {
            // Children are placed end to end, so each start edge is the sum of the earlier
            // measured sizes.
            int cardWidth = this.widgetState.focus ? reveal.getMeasuredWidth() : 0;

            reveal.layout(0, 0, cardWidth, getHeight());
            notify.layout(cardWidth, 0, cardWidth + notify.getMeasuredWidth(), getHeight());
            widget.layout(cardWidth + notify.getMeasuredWidth(), 0, getWidth(), getHeight());
            return;
        }

        int cardHeight = this.widgetState.focus ? reveal.getMeasuredHeight() : 0;

        reveal.layout(0, 0, getWidth(), cardHeight);
        notify.layout(0, cardHeight, getWidth(), cardHeight + notify.getMeasuredHeight());
        widget.layout(0, cardHeight + notify.getMeasuredHeight(), getWidth(), getHeight());
    }

    @Override
    public final void onDraw(Canvas canvas) {
        IslandButton notify = this.notifyButton, reveal = this.cardView;
        Paint paint = this.paint;

        // With urgent set and no card, only the notification strip is shown, so no divider is drawn.
        if (this.widgetState.urgent && !this.widgetState.focus) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(this.themeColors.colorChecked);
        // Alpha must be set after setColor, which replaces the alpha with the color's own.
        paint.setAlpha(28);
        paint.setStrokeWidth(1.2f);
        if (this.horizontal) {
            // The divider sits at the far edge of the first visible child, spanning only the
            // middle 22% to 78% of the cross axis.
            int dividerX = this.widgetState.focus ? reveal.getMeasuredWidth() : notify.getMeasuredWidth();

            canvas.drawLine(dividerX, getHeight() * 0.22f, dividerX, getHeight() * 0.78f, paint);
            return;
        }

        int dividerY = this.widgetState.focus ? reveal.getMeasuredHeight() : notify.getMeasuredHeight();

        canvas.drawLine(getWidth() * 0.22f, dividerY, getWidth() * 0.78f, dividerY, paint);
    }

    public final void updateNotificationDescription() {
        // Hiding notifications forces the count-free text.
        int count = this.notificationsHidden ? 0 : this.widgetState.notifications;

        this.notifyButton.setContentDescription(count > 0
            ? FormatUtils.concat("通知，", count, "条，点按打开通知中心") : "打开通知中心"
        );
    }

    public final String ellipsize(String text) {
        Paint paint = this.paint;

        // Measures at a fixed 29 text size and 134 width, leaving those settings on the shared
        // paint.
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, 600, false));
        paint.setTextSize(29);

        float textWidth = paint.measureText(text), maxWidth = 134;

        if (textWidth <= maxWidth) {
            return text;
        }

        BreakIterator iter = BreakIterator.getCharacterInstance();

        iter.setText(text);

        int charCount = 0, next;

        while ((next = iter.next()) != BreakIterator.DONE) charCount++;

        // Drops one character at a time from the end and returns the first prefix that fits with
        // an ellipsis; each try rescans from the start.
        for (int trimmed = charCount - 1; trimmed > 0; trimmed--) {
            iter = BreakIterator.getCharacterInstance();
            iter.setText(text);

            int next2 = 0, pos = 0;

            while (next2 < trimmed) {
                int boundary = iter.next();
                if (boundary == BreakIterator.DONE) {
                    break;
                }
                next2++;
                pos = boundary;
            }

            String candidate = text.substring(0, pos) + '…';

            if (paint.measureText(candidate) <= maxWidth) {
                return candidate;
            }
        }

        // If nothing fits, only the first character is returned, with no ellipsis; a one-character
        // text reaches here directly and comes back whole.
        iter = BreakIterator.getCharacterInstance();
        iter.setText(text);

        int next2 = 0, pos = 0;

        while (next2 < 1) {
            int boundary = iter.next();
            if (boundary == BreakIterator.DONE) {
                break;
            }
            next2++;
            pos = boundary;
        }
        return text.substring(0, pos);
    }

    /**
     * These are the units the layout divides among children: 494 with the card, 156 when only urgent is
     * set (so the notification strip takes everything), else 312.
     */
    public final int getMaxHeight() {
        if (this.widgetState.focus) {
            return 494;
        }
        return this.widgetState.urgent ? 156
            : 312;
    }

    /**
     * Draws text centered on (cx, cy), shrinking the size so the text fits 134 wide.
     */
    public final void drawCenteredText(Canvas canvas, String text, float cx, float cy, float textSize, int color) {
        float textWidth;
        Paint paint = this.paint;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setAlpha(Color.alpha(color));
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, 600, false));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);

        float maxWidth = 134;

        textWidth = paint.measureText(text);

        if (textWidth > maxWidth) {
            // The size is scaled by the overshoot; for example, size 30 measuring 201 wide becomes
            // 30 × 134 / 201 = 20.
            paint.setTextSize(textSize * maxWidth / textWidth);
        }

        canvas.drawText(text, cx, cy, paint);
    }
}
